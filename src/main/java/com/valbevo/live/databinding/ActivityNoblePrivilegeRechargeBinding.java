/*
 * Binds the views of the activity_noble_privilege_recharge layout to typed fields so callers reach
 * each one without their own lookups. Callers go through an inflate overload, which builds the
 * view tree and hands its root to bind, or they call bind directly on a tree inflated elsewhere.
 * bind looks up all twenty-five child views in a fixed order and constructs the binding only when
 * every one is found. If any is absent, it throws and names the first missing id. An instance
 * holds only final references set once in the constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and each instance is tied to
 * the one view tree it was bound from.
 */
public final class ActivityNoblePrivilegeRechargeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the given view to
   * NestedScrollView before it gets here, so a root of another type fails with ClassCastException
   * inside bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is a view under rootView found by id in bind. None can be null, because bind
   * throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final CheckBox cbAmAgreement;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RImageView mFriendPicIv;

  @NonNull
  public final TextView mGuizuExpTimeTv;

  @NonNull
  public final TextView mGuizuKaitongDesTv;

  @NonNull
  public final ImageView mGuizuLevelPicIv;

  @NonNull
  public final TextView mLiveAnchorNameTv;

  @NonNull
  public final RLinearLayout mReturnDiamondNumLayout;

  @NonNull
  public final TextView mReturnDiamondNumTv;

  @NonNull
  public final TextView mReturnDiamondTipTv;

  @NonNull
  public final RLinearLayout mSendFriendLayout;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final RTextView tvSelf;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, passing arguments in field order. It stores the references and checks
   * nothing, relying on bind for the non-null guarantee.
   */
  private ActivityNoblePrivilegeRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAmAgreement, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivFirst, @NonNull ImageView ivWeixin, @NonNull ImageView ivZhifubao,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull RImageView mFriendPicIv,
      @NonNull TextView mGuizuExpTimeTv, @NonNull TextView mGuizuKaitongDesTv,
      @NonNull ImageView mGuizuLevelPicIv, @NonNull TextView mLiveAnchorNameTv,
      @NonNull RLinearLayout mReturnDiamondNumLayout, @NonNull TextView mReturnDiamondNumTv,
      @NonNull TextView mReturnDiamondTipTv, @NonNull RLinearLayout mSendFriendLayout,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvFriend, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvPayAgreement, @NonNull RTextView tvSelf, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbAmAgreement = cbAmAgreement;
    this.civAvatar = civAvatar;
    this.ivFirst = ivFirst;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.mFriendPicIv = mFriendPicIv;
    this.mGuizuExpTimeTv = mGuizuExpTimeTv;
    this.mGuizuKaitongDesTv = mGuizuKaitongDesTv;
    this.mGuizuLevelPicIv = mGuizuLevelPicIv;
    this.mLiveAnchorNameTv = mLiveAnchorNameTv;
    this.mReturnDiamondNumLayout = mReturnDiamondNumLayout;
    this.mReturnDiamondNumTv = mReturnDiamondNumTv;
    this.mReturnDiamondTipTv = mReturnDiamondTipTv;
    this.mSendFriendLayout = mSendFriendLayout;
    this.rvRecyclerview = rvRecyclerview;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayAgreement = tvPayAgreement;
    this.tvSelf = tvSelf;
    this.tvValue = tvValue;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root is detached and the
   * caller has to place it in a window or container.
   */
  @NonNull
  public static ActivityNoblePrivilegeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoblePrivilegeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams for parent's type, while inflate still returns the layout root. With true it
    // would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_noble_privilege_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the id checks in bind apply to every inflated instance.
    return bind(root);
  }

  @NonNull
  public static ActivityNoblePrivilegeRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that failed,
    // so the code after the block knows which view to report.
    missingId: {
      // Ids are checked in this order and the first missing one is reported. For example, if only
      // tv_des and tv_pay were absent, the seventeen lookups before tv_des succeed, id is set to
      // R.id.tv_des, its lookup returns null and the break fires, so the message names tv_des and
      // tv_pay is never looked up.
      id = R.id.cb_am_agreement;
      // findChildViewById returns null when no view under rootView has this id. Its result is
      // assigned to the declared type, so a view of an incompatible class with the same id fails
      // with ClassCastException rather than producing null.
      CheckBox cbAmAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAmAgreement == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.iv_zhifubao;
      ImageView ivZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.mFriendPicIv;
      RImageView mFriendPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mFriendPicIv == null) {
        break missingId;
      }

      id = R.id.mGuizuExpTimeTv;
      TextView mGuizuExpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuExpTimeTv == null) {
        break missingId;
      }

      id = R.id.mGuizuKaitongDesTv;
      TextView mGuizuKaitongDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuKaitongDesTv == null) {
        break missingId;
      }

      id = R.id.mGuizuLevelPicIv;
      ImageView mGuizuLevelPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuLevelPicIv == null) {
        break missingId;
      }

      id = R.id.mLiveAnchorNameTv;
      TextView mLiveAnchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mLiveAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.mReturnDiamondNumLayout;
      RLinearLayout mReturnDiamondNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReturnDiamondNumLayout == null) {
        break missingId;
      }

      id = R.id.mReturnDiamondNumTv;
      TextView mReturnDiamondNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mReturnDiamondNumTv == null) {
        break missingId;
      }

      id = R.id.mReturnDiamondTipTv;
      TextView mReturnDiamondTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mReturnDiamondTipTv == null) {
        break missingId;
      }

      id = R.id.mSendFriendLayout;
      RLinearLayout mSendFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSendFriendLayout == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.tv_self;
      RTextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires the root passed in
      // to be a NestedScrollView.
      return new ActivityNoblePrivilegeRechargeBinding((NestedScrollView) rootView, cbAmAgreement,
          civAvatar, ivFirst, ivWeixin, ivZhifubao, llWx, llZfb, mFriendPicIv, mGuizuExpTimeTv,
          mGuizuKaitongDesTv, mGuizuLevelPicIv, mLiveAnchorNameTv, mReturnDiamondNumLayout,
          mReturnDiamondNumTv, mReturnDiamondTipTv, mSendFriendLayout, rvRecyclerview, tvDes,
          tvDes2, tvFriend, tvName, tvPay, tvPayAgreement, tvSelf, tvValue);
    }
    // Reached only through a break. getResourceName gives the full form, for example
    // "com.valbevo.live:id/tv_pay", so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
