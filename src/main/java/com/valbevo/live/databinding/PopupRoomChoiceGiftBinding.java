/*
 * Binds the views of the popup_room_choice_gift layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each required child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor, so a built binding never holds a null view. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.LoveGroupTipView;
import com.valbevo.live.view.MarqueeTextView;
import com.valbevo.live.view.QdViewPager;
import com.valbevo.live.view.room.voice.VoiceGiftSeatView;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every reference is final and is set once by the private constructor, which only bind calls, so a
 * binding's views never change after it is created.
 */
public final class PopupRoomChoiceGiftBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
   * the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonAutoSendGift;

  @NonNull
  public final FrameLayout flKnap;

  @NonNull
  public final ImageView ivChongzhi;

  @NonNull
  public final ImageView ivIntr;

  @NonNull
  public final ImageView ivKnapDetail;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final MarqueeTextView mIntrDesTv;

  @NonNull
  public final LinearLayout mIntrTagLayout;

  @NonNull
  public final TextView mIntrTagTv;

  @NonNull
  public final LinearLayout mLevelLayout;

  @NonNull
  public final LoveGroupTipView mLoveGroupTipRl;

  @NonNull
  public final TextView mRewardDesTv;

  @NonNull
  public final RLinearLayout mRewardLeftTimeLayout;

  @NonNull
  public final TextView mRewardLeftTimeTv;

  @NonNull
  public final RelativeLayout mShopGiftRl;

  @NonNull
  public final ImageView mShopJumpIv;

  @NonNull
  public final CircleImageView mShopPicIv;

  @NonNull
  public final TextView mShopTitleTv;

  @NonNull
  public final VoiceGiftSeatView mVoiceGiftSeatView;

  @NonNull
  public final FrameLayout prcgBottomFl;

  /**
   * Declared as a plain View, so callers get only the View API from this field; anything specific
   * to the element's real class needs a cast.
   */
  @NonNull
  public final View prcgHandDrawn;

  @NonNull
  public final ImageView prcgNobleIv;

  @NonNull
  public final LinearLayout prcgPaintingCloseLl;

  @NonNull
  public final TextView prcgPaintingCloseTv;

  @NonNull
  public final LinearLayout prcgPaintingLl;

  @NonNull
  public final ProgressBar prcgProgress;

  @NonNull
  public final TextView prcgRechargeTv;

  @NonNull
  public final LinearLayout prcgSelectLl;

  @NonNull
  public final TextView prcgSelectTv;

  @NonNull
  public final SlidingTabLayout prcgTl2;

  @NonNull
  public final TextView prcgTvLevel1;

  @NonNull
  public final TextView prcgTvLevel2;

  @NonNull
  public final TextView prcgTvMoney;

  @NonNull
  public final TextView prcgTvNeed;

  @NonNull
  public final TextView prcgTvSendGift;

  @NonNull
  public final QdViewPager prcgViewpager;

  @NonNull
  public final TextView prgssCountDownTv;

  /**
   * Typed as the third-party SwitchButton rather than a platform switch widget, so code that
   * drives it has to use that library's methods.
   */
  @NonNull
  public final SwitchButton sbKnap;

  @NonNull
  public final FrameLayout sendFl;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvTony;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many neighbouring parameters share a type, for example the long run of TextView ones. The
   * argument order in bind must match this list exactly, because a swap would still compile but
   * would wire the wrong view to a field.
   */
  private PopupRoomChoiceGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonAutoSendGift, @NonNull FrameLayout flKnap,
      @NonNull ImageView ivChongzhi, @NonNull ImageView ivIntr, @NonNull ImageView ivKnapDetail,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llMoney,
      @NonNull MarqueeTextView mIntrDesTv, @NonNull LinearLayout mIntrTagLayout,
      @NonNull TextView mIntrTagTv, @NonNull LinearLayout mLevelLayout,
      @NonNull LoveGroupTipView mLoveGroupTipRl, @NonNull TextView mRewardDesTv,
      @NonNull RLinearLayout mRewardLeftTimeLayout, @NonNull TextView mRewardLeftTimeTv,
      @NonNull RelativeLayout mShopGiftRl, @NonNull ImageView mShopJumpIv,
      @NonNull CircleImageView mShopPicIv, @NonNull TextView mShopTitleTv,
      @NonNull VoiceGiftSeatView mVoiceGiftSeatView, @NonNull FrameLayout prcgBottomFl,
      @NonNull View prcgHandDrawn, @NonNull ImageView prcgNobleIv,
      @NonNull LinearLayout prcgPaintingCloseLl, @NonNull TextView prcgPaintingCloseTv,
      @NonNull LinearLayout prcgPaintingLl, @NonNull ProgressBar prcgProgress,
      @NonNull TextView prcgRechargeTv, @NonNull LinearLayout prcgSelectLl,
      @NonNull TextView prcgSelectTv, @NonNull SlidingTabLayout prcgTl2,
      @NonNull TextView prcgTvLevel1, @NonNull TextView prcgTvLevel2, @NonNull TextView prcgTvMoney,
      @NonNull TextView prcgTvNeed, @NonNull TextView prcgTvSendGift,
      @NonNull QdViewPager prcgViewpager, @NonNull TextView prgssCountDownTv,
      @NonNull SwitchButton sbKnap, @NonNull FrameLayout sendFl,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvGift, @NonNull TextView tvTony) {
    // A plain field-by-field copy with no checks of its own; the non-null guarantee comes entirely
    // from the lookups in bind.
    this.rootView = rootView;
    this.buttonAutoSendGift = buttonAutoSendGift;
    this.flKnap = flKnap;
    this.ivChongzhi = ivChongzhi;
    this.ivIntr = ivIntr;
    this.ivKnapDetail = ivKnapDetail;
    this.ivQuestion = ivQuestion;
    this.llMoney = llMoney;
    this.mIntrDesTv = mIntrDesTv;
    this.mIntrTagLayout = mIntrTagLayout;
    this.mIntrTagTv = mIntrTagTv;
    this.mLevelLayout = mLevelLayout;
    this.mLoveGroupTipRl = mLoveGroupTipRl;
    this.mRewardDesTv = mRewardDesTv;
    this.mRewardLeftTimeLayout = mRewardLeftTimeLayout;
    this.mRewardLeftTimeTv = mRewardLeftTimeTv;
    this.mShopGiftRl = mShopGiftRl;
    this.mShopJumpIv = mShopJumpIv;
    this.mShopPicIv = mShopPicIv;
    this.mShopTitleTv = mShopTitleTv;
    this.mVoiceGiftSeatView = mVoiceGiftSeatView;
    this.prcgBottomFl = prcgBottomFl;
    this.prcgHandDrawn = prcgHandDrawn;
    this.prcgNobleIv = prcgNobleIv;
    this.prcgPaintingCloseLl = prcgPaintingCloseLl;
    this.prcgPaintingCloseTv = prcgPaintingCloseTv;
    this.prcgPaintingLl = prcgPaintingLl;
    this.prcgProgress = prcgProgress;
    this.prcgRechargeTv = prcgRechargeTv;
    this.prcgSelectLl = prcgSelectLl;
    this.prcgSelectTv = prcgSelectTv;
    this.prcgTl2 = prcgTl2;
    this.prcgTvLevel1 = prcgTvLevel1;
    this.prcgTvLevel2 = prcgTvLevel2;
    this.prcgTvMoney = prcgTvMoney;
    this.prcgTvNeed = prcgTvNeed;
    this.prcgTvSendGift = prcgTvSendGift;
    this.prcgViewpager = prcgViewpager;
    this.prgssCountDownTv = prgssCountDownTv;
    this.sbKnap = sbKnap;
    this.sendFl = sendFl;
    this.svgaImageView = svgaImageView;
    this.tvGift = tvGift;
    this.tvTony = tvTony;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; after the one-argument inflate it has no
    // parent until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static PopupRoomChoiceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the parent.addView call throws a NullPointerException.
   */
  @NonNull
  public static PopupRoomChoiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. attachToRoot is
    // always false, so the returned view is the layout's own root and not parent, and that is what
    // bind needs to receive and cast.
    View root = inflater.inflate(R.layout.popup_room_choice_gift, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params already set on it
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only on views made by inflate. The cast of the root to
   * LinearLayout happens only after every lookup has succeeded, so a root of another class fails
   * with a ClassCastException and not with the missing-view error.
   */
  @NonNull
  public static PopupRoomChoiceGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below, skipping the
    // constructor call, instead of repeating the throw for each view.
    missingId: {
      // Lookups run in this fixed order, which decides what is reported when several views are
      // absent. For example, if both fl_knap and tv_tony were missing, the fl_knap check (the
      // second one) breaks out first and tv_tony is never looked up.
      id = R.id.button_auto_send_gift;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The result is cast to the declared
      // local type, so an element of the wrong class fails with a ClassCastException rather than a
      // null.
      ImageView buttonAutoSendGift = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoSendGift == null) {
        break missingId;
      }

      id = R.id.fl_knap;
      FrameLayout flKnap = ViewBindings.findChildViewById(rootView, id);
      if (flKnap == null) {
        break missingId;
      }

      id = R.id.iv_chongzhi;
      ImageView ivChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (ivChongzhi == null) {
        break missingId;
      }

      id = R.id.iv_intr;
      ImageView ivIntr = ViewBindings.findChildViewById(rootView, id);
      if (ivIntr == null) {
        break missingId;
      }

      id = R.id.iv_knap_detail;
      ImageView ivKnapDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivKnapDetail == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.mIntrDesTv;
      MarqueeTextView mIntrDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mIntrDesTv == null) {
        break missingId;
      }

      id = R.id.mIntrTagLayout;
      LinearLayout mIntrTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIntrTagLayout == null) {
        break missingId;
      }

      id = R.id.mIntrTagTv;
      TextView mIntrTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mIntrTagTv == null) {
        break missingId;
      }

      id = R.id.mLevelLayout;
      LinearLayout mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      // The element with id mLoveGroupTipRl must be the project's LoveGroupTipView or a subclass
      // of it; another class passes the search but fails the cast on assignment.
      id = R.id.mLoveGroupTipRl;
      LoveGroupTipView mLoveGroupTipRl = ViewBindings.findChildViewById(rootView, id);
      if (mLoveGroupTipRl == null) {
        break missingId;
      }

      id = R.id.mRewardDesTv;
      TextView mRewardDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardDesTv == null) {
        break missingId;
      }

      id = R.id.mRewardLeftTimeLayout;
      RLinearLayout mRewardLeftTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRewardLeftTimeLayout == null) {
        break missingId;
      }

      id = R.id.mRewardLeftTimeTv;
      TextView mRewardLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.mShopGiftRl;
      RelativeLayout mShopGiftRl = ViewBindings.findChildViewById(rootView, id);
      if (mShopGiftRl == null) {
        break missingId;
      }

      id = R.id.mShopJumpIv;
      ImageView mShopJumpIv = ViewBindings.findChildViewById(rootView, id);
      if (mShopJumpIv == null) {
        break missingId;
      }

      id = R.id.mShopPicIv;
      CircleImageView mShopPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mShopPicIv == null) {
        break missingId;
      }

      id = R.id.mShopTitleTv;
      TextView mShopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mShopTitleTv == null) {
        break missingId;
      }

      id = R.id.mVoiceGiftSeatView;
      VoiceGiftSeatView mVoiceGiftSeatView = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceGiftSeatView == null) {
        break missingId;
      }

      id = R.id.prcg_bottom_fl;
      FrameLayout prcgBottomFl = ViewBindings.findChildViewById(rootView, id);
      if (prcgBottomFl == null) {
        break missingId;
      }

      // Looked up as a plain View, so an element of any class with this id satisfies the check.
      id = R.id.prcg_hand_drawn;
      View prcgHandDrawn = ViewBindings.findChildViewById(rootView, id);
      if (prcgHandDrawn == null) {
        break missingId;
      }

      id = R.id.prcg_noble_iv;
      ImageView prcgNobleIv = ViewBindings.findChildViewById(rootView, id);
      if (prcgNobleIv == null) {
        break missingId;
      }

      id = R.id.prcg_painting_close_ll;
      LinearLayout prcgPaintingCloseLl = ViewBindings.findChildViewById(rootView, id);
      if (prcgPaintingCloseLl == null) {
        break missingId;
      }

      id = R.id.prcg_painting_close_tv;
      TextView prcgPaintingCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (prcgPaintingCloseTv == null) {
        break missingId;
      }

      id = R.id.prcg_painting_ll;
      LinearLayout prcgPaintingLl = ViewBindings.findChildViewById(rootView, id);
      if (prcgPaintingLl == null) {
        break missingId;
      }

      id = R.id.prcg_progress;
      ProgressBar prcgProgress = ViewBindings.findChildViewById(rootView, id);
      if (prcgProgress == null) {
        break missingId;
      }

      id = R.id.prcg_recharge_tv;
      TextView prcgRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (prcgRechargeTv == null) {
        break missingId;
      }

      id = R.id.prcg_select_ll;
      LinearLayout prcgSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (prcgSelectLl == null) {
        break missingId;
      }

      id = R.id.prcg_select_tv;
      TextView prcgSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (prcgSelectTv == null) {
        break missingId;
      }

      // The layout id is prcg_tl_2 while the field is prcgTl2, so a search for one name will not
      // find the other.
      id = R.id.prcg_tl_2;
      SlidingTabLayout prcgTl2 = ViewBindings.findChildViewById(rootView, id);
      if (prcgTl2 == null) {
        break missingId;
      }

      id = R.id.prcg_tv_level1;
      TextView prcgTvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvLevel1 == null) {
        break missingId;
      }

      id = R.id.prcg_tv_level2;
      TextView prcgTvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvLevel2 == null) {
        break missingId;
      }

      id = R.id.prcg_tv_money;
      TextView prcgTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvMoney == null) {
        break missingId;
      }

      id = R.id.prcg_tv_need;
      TextView prcgTvNeed = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvNeed == null) {
        break missingId;
      }

      id = R.id.prcg_tv_send_gift;
      TextView prcgTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvSendGift == null) {
        break missingId;
      }

      id = R.id.prcg_viewpager;
      QdViewPager prcgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (prcgViewpager == null) {
        break missingId;
      }

      id = R.id.prgss_count_down_tv;
      TextView prgssCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (prgssCountDownTv == null) {
        break missingId;
      }

      id = R.id.sb_knap;
      SwitchButton sbKnap = ViewBindings.findChildViewById(rootView, id);
      if (sbKnap == null) {
        break missingId;
      }

      id = R.id.send_fl;
      FrameLayout sendFl = ViewBindings.findChildViewById(rootView, id);
      if (sendFl == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means every required child was found.
      id = R.id.tv_tony;
      TextView tvTony = ViewBindings.findChildViewById(rootView, id);
      if (tvTony == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is the only check made on the root's own type; the
      // arguments follow the constructor's parameter order exactly.
      return new PopupRoomChoiceGiftBinding((LinearLayout) rootView, buttonAutoSendGift, flKnap,
          ivChongzhi, ivIntr, ivKnapDetail, ivQuestion, llMoney, mIntrDesTv, mIntrTagLayout,
          mIntrTagTv, mLevelLayout, mLoveGroupTipRl, mRewardDesTv, mRewardLeftTimeLayout,
          mRewardLeftTimeTv, mShopGiftRl, mShopJumpIv, mShopPicIv, mShopTitleTv,
          mVoiceGiftSeatView, prcgBottomFl, prcgHandDrawn, prcgNobleIv, prcgPaintingCloseLl,
          prcgPaintingCloseTv, prcgPaintingLl, prcgProgress, prcgRechargeTv, prcgSelectLl,
          prcgSelectTv, prcgTl2, prcgTvLevel1, prcgTvLevel2, prcgTvMoney, prcgTvNeed,
          prcgTvSendGift, prcgViewpager, prgssCountDownTv, sbKnap, sendFl, svgaImageView, tvGift,
          tvTony);
    }
    // Reached only through a break, with id holding the value set just before the failing lookup.
    // getResourceName turns that integer into the package-qualified name, in the form
    // com.valbevo.live:id/tv_tony, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the message ends with the
    // resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
