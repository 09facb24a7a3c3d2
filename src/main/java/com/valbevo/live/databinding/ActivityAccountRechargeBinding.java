/*
 * Binds the activity_account_recharge layout. inflate produces its root, then bind looks up 15
 * child views by id and stores them, with the root, in the final fields of a new instance. Lookups
 * run in a fixed order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. On success every field is non-null for the life of the binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountRechargeBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot. bind casts the given view to NestedScrollView, so the
   * layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAmAgreement;

  /**
   * Declared as CircleImageView, so the civ_avatar view must be that class, or the assignment in
   * bind fails with a ClassCastException.
   */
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
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvPayAgreementTips;

  @NonNull
  public final TextView tvValue;

  private ActivityAccountRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAmAgreement, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivFirst, @NonNull ImageView ivWeixin, @NonNull ImageView ivZhifubao,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPayAgreement,
      @NonNull TextView tvPayAgreementTips, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbAmAgreement = cbAmAgreement;
    this.civAvatar = civAvatar;
    this.ivFirst = ivFirst;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rvRecyclerview = rvRecyclerview;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayAgreement = tvPayAgreement;
    this.tvPayAgreementTips = tvPayAgreementTips;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_account_recharge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a NestedScrollView that contains every id looked up below.
   */
  @NonNull
  public static ActivityAccountRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the failing
    // view. For example, if tv_des2 is absent, id is R.id.tv_des2 when the throw runs, and later
    // ids such as tv_name are never checked.
    missingId: {
      id = R.id.cb_am_agreement;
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

      id = R.id.tv_pay_agreement_tips;
      TextView tvPayAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreementTips == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all 15 lookups have returned views. The argument order must match the
      // constructor's parameter list.
      return new ActivityAccountRechargeBinding((NestedScrollView) rootView, cbAmAgreement,
          civAvatar, ivFirst, ivWeixin, ivZhifubao, llWx, llZfb, rvRecyclerview, tvDes, tvDes2,
          tvName, tvPay, tvPayAgreement, tvPayAgreementTips, tvValue);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
