/*
 * Binds popup_send_red_packet, a FrameLayout root with twenty-four required descendants, to public
 * final fields: two EditTexts, six layout containers, two ImageViews, two RatioImageViews, a
 * SwitchButton, ten TextViews and a ViewPager. inflate builds the tree from the layout, optionally
 * adds it to a parent, and passes it to bind. bind fetches each id in a fixed order and builds the
 * binding only when all of them are found. A missing id throws with its resource name rather than
 * producing a binding with null fields.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public final class PopupSendRedPacketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as FrameLayout to match the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDemeansCount;

  @NonNull
  public final EditText etRedCount;

  /**
   * Though prefixed fl, this field and flRedCount are LinearLayouts. The declared type, not the
   * prefix, must match the view in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout flDemeans;

  @NonNull
  public final LinearLayout flRedCount;

  @NonNull
  public final FrameLayout flRedList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final LinearLayout llRedGift;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final FrameLayout mFlRedCondition;

  @NonNull
  public final TextView mTvCondition;

  @NonNull
  public final TextView mTvCountdown;

  /**
   * rivDemeans and rivGift use the app's RatioImageView class from com.valbevo.live.view, so a
   * layout that swaps them for plain ImageViews fails the typed lookup in bind.
   */
  @NonNull
  public final RatioImageView rivDemeans;

  @NonNull
  public final RatioImageView rivGift;

  /**
   * SwitchButton is the imported third-party switch widget; like every field here, it is non-null
   * once the binding exists.
   */
  @NonNull
  public final SwitchButton sbGiftNotice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRedGift;

  @NonNull
  public final TextView tvRedList;

  @NonNull
  public final TextView tvSelectGift;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendPacket;

  /**
   * The binding only stores this ViewPager, so any adapter or listener for it has to be set by the
   * caller.
   */
  @NonNull
  public final ViewPager vpRecord;

  /**
   * Takes the root plus all twenty-four views in the same order bind finds them; being private, it
   * is called only from bind.
   */
  private PopupSendRedPacketBinding(@NonNull FrameLayout rootView, @NonNull EditText etDemeansCount,
      @NonNull EditText etRedCount, @NonNull LinearLayout flDemeans,
      @NonNull LinearLayout flRedCount, @NonNull FrameLayout flRedList, @NonNull ImageView ivBack,
      @NonNull ImageView ivGiftImg, @NonNull LinearLayout llRedGift,
      @NonNull LinearLayout llRedPacket, @NonNull FrameLayout mFlRedCondition,
      @NonNull TextView mTvCondition, @NonNull TextView mTvCountdown,
      @NonNull RatioImageView rivDemeans, @NonNull RatioImageView rivGift,
      @NonNull SwitchButton sbGiftNotice, @NonNull TextView tvBalance,
      @NonNull TextView tvExplain, @NonNull TextView tvGet, @NonNull TextView tvRedGift,
      @NonNull TextView tvRedList, @NonNull TextView tvSelectGift, @NonNull TextView tvSend,
      @NonNull TextView tvSendPacket, @NonNull ViewPager vpRecord) {
    this.rootView = rootView;
    this.etDemeansCount = etDemeansCount;
    this.etRedCount = etRedCount;
    this.flDemeans = flDemeans;
    this.flRedCount = flRedCount;
    this.flRedList = flRedList;
    this.ivBack = ivBack;
    this.ivGiftImg = ivGiftImg;
    this.llRedGift = llRedGift;
    this.llRedPacket = llRedPacket;
    this.mFlRedCondition = mFlRedCondition;
    this.mTvCondition = mTvCondition;
    this.mTvCountdown = mTvCountdown;
    this.rivDemeans = rivDemeans;
    this.rivGift = rivGift;
    this.sbGiftNotice = sbGiftNotice;
    this.tvBalance = tvBalance;
    this.tvExplain = tvExplain;
    this.tvGet = tvGet;
    this.tvRedGift = tvRedGift;
    this.tvRedList = tvRedList;
    this.tvSelectGift = tvSelectGift;
    this.tvSend = tvSend;
    this.tvSendPacket = tvSendPacket;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the view to place in a window or container when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static PopupSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent lets the root's layout_ attributes become parent's LayoutParams, while
    // attach set to false makes inflate return this root rather than parent. addView below then
    // attaches the root, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.popup_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendRedPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Twenty-four lookups follow in field order, and the first null breaks out with id set to it.
    // So a layout missing both tv_get and vp_record reports tv_get, the earlier one.
    missingId: {
      id = R.id.et_demeans_count;
      // et_demeans_count comes first, so it is the id reported when the root holds none of the
      // expected views, for example when bind is given a view from another layout.
      EditText etDemeansCount = ViewBindings.findChildViewById(rootView, id);
      if (etDemeansCount == null) {
        break missingId;
      }

      id = R.id.et_red_count;
      EditText etRedCount = ViewBindings.findChildViewById(rootView, id);
      if (etRedCount == null) {
        break missingId;
      }

      id = R.id.fl_demeans;
      LinearLayout flDemeans = ViewBindings.findChildViewById(rootView, id);
      if (flDemeans == null) {
        break missingId;
      }

      id = R.id.fl_red_count;
      LinearLayout flRedCount = ViewBindings.findChildViewById(rootView, id);
      if (flRedCount == null) {
        break missingId;
      }

      id = R.id.fl_red_list;
      FrameLayout flRedList = ViewBindings.findChildViewById(rootView, id);
      if (flRedList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ll_red_gift;
      LinearLayout llRedGift = ViewBindings.findChildViewById(rootView, id);
      if (llRedGift == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.mFlRedCondition;
      FrameLayout mFlRedCondition = ViewBindings.findChildViewById(rootView, id);
      if (mFlRedCondition == null) {
        break missingId;
      }

      id = R.id.mTvCondition;
      TextView mTvCondition = ViewBindings.findChildViewById(rootView, id);
      if (mTvCondition == null) {
        break missingId;
      }

      id = R.id.mTvCountdown;
      TextView mTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountdown == null) {
        break missingId;
      }

      // This is a typed lookup: if riv_demeans exists but is not a RatioImageView, this assignment
      // throws ClassCastException instead of reaching the missing-view error.
      id = R.id.riv_demeans;
      RatioImageView rivDemeans = ViewBindings.findChildViewById(rootView, id);
      if (rivDemeans == null) {
        break missingId;
      }

      id = R.id.riv_gift;
      RatioImageView rivGift = ViewBindings.findChildViewById(rootView, id);
      if (rivGift == null) {
        break missingId;
      }

      id = R.id.sb_gift_notice;
      SwitchButton sbGiftNotice = ViewBindings.findChildViewById(rootView, id);
      if (sbGiftNotice == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_red_gift;
      TextView tvRedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvRedGift == null) {
        break missingId;
      }

      id = R.id.tv_red_list;
      TextView tvRedList = ViewBindings.findChildViewById(rootView, id);
      if (tvRedList == null) {
        break missingId;
      }

      id = R.id.tv_select_gift;
      TextView tvSelectGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGift == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_packet;
      TextView tvSendPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPacket == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager vpRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpRecord == null) {
        break missingId;
      }

      // Every argument is non-null at this point, so the @NonNull fields hold; the cast requires
      // the layout root to be a FrameLayout.
      return new PopupSendRedPacketBinding((FrameLayout) rootView, etDemeansCount, etRedCount,
          flDemeans, flRedCount, flRedList, ivBack, ivGiftImg, llRedGift, llRedPacket, mFlRedCondition,
          mTvCondition, mTvCountdown, rivDemeans, rivGift, sbGiftNotice, tvBalance, tvExplain,
          tvGet, tvRedGift, tvRedList, tvSelectGift, tvSend, tvSendPacket, vpRecord);
    }
    // id still names the lookup that failed, so the message identifies the one view to add or
    // rename in popup_send_red_packet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
