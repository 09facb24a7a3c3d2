/*
 * Binds the activity_my_assets_kt layout: about twenty views under a LinearLayout root, plus one
 * included sub-layout wrapped in its own FragmentMyProfitBinding. inflate creates the tree and
 * hands the root to bind, which looks up each id in a fixed order and stops at the first one not
 * found. Only when every lookup succeeds, including the nested bind of the include, is a binding
 * built, so callers can read any public field without null checks. Failures leave through one of
 * three routes: the shared missing-id error, a cast error, or an exception from the nested bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyAssetsKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelAnchor;

  @NonNull
  public final ImageView ivLevelUser;

  /**
   * Typed as CircleImageView rather than ImageView, so the view under iv_user must be that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView ivZcImg1;

  @NonNull
  public final ImageView ivZcImg2;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final LinearLayout llZc1;

  @NonNull
  public final LinearLayout llZc2;

  /**
   * Holds a nested binding rather than a view; the included layout's own views are reached through
   * this object's fields, not through lookups in this class.
   */
  @NonNull
  public final FragmentMyProfitBinding mIncludeProfit;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvPiao;

  /**
   * Despite the tv prefix this field holds an ImageView, and bind looks it up as one; code that
   * treats it as text must go by this type.
   */
  @NonNull
  public final ImageView tvScyh;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZcLabel1;

  @NonNull
  public final TextView tvZcLabel2;

  @NonNull
  public final TextView tvZcName1;

  @NonNull
  public final TextView tvZcName2;

  @NonNull
  public final TextView tvZcRecharge;

  @NonNull
  public final TextView tvZcValue1;

  @NonNull
  public final TextView tvZcValue2;

  private ActivityMyAssetsKtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevelAnchor, @NonNull ImageView ivLevelUser,
      @NonNull CircleImageView ivUser, @NonNull ImageView ivZcImg1, @NonNull ImageView ivZcImg2,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llZc, @NonNull LinearLayout llZc1,
      @NonNull LinearLayout llZc2, @NonNull FragmentMyProfitBinding mIncludeProfit,
      @NonNull TextView tvCustomerTel, @NonNull TextView tvPiao, @NonNull ImageView tvScyh,
      @NonNull TextView tvUser, @NonNull TextView tvZcLabel1, @NonNull TextView tvZcLabel2,
      @NonNull TextView tvZcName1, @NonNull TextView tvZcName2, @NonNull TextView tvZcRecharge,
      @NonNull TextView tvZcValue1, @NonNull TextView tvZcValue2) {
    this.rootView = rootView;
    this.ivLevelAnchor = ivLevelAnchor;
    this.ivLevelUser = ivLevelUser;
    this.ivUser = ivUser;
    this.ivZcImg1 = ivZcImg1;
    this.ivZcImg2 = ivZcImg2;
    this.llUser = llUser;
    this.llZc = llZc;
    this.llZc1 = llZc1;
    this.llZc2 = llZc2;
    this.mIncludeProfit = mIncludeProfit;
    this.tvCustomerTel = tvCustomerTel;
    this.tvPiao = tvPiao;
    this.tvScyh = tvScyh;
    this.tvUser = tvUser;
    this.tvZcLabel1 = tvZcLabel1;
    this.tvZcLabel2 = tvZcLabel2;
    this.tvZcName1 = tvZcName1;
    this.tvZcName2 = tvZcName2;
    this.tvZcRecharge = tvZcRecharge;
    this.tvZcValue1 = tvZcValue1;
    this.tvZcValue2 = tvZcValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetsKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed on, so the inflater uses the parent only
    // for layout parameters; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_assets_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetsKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups below decides which id is reported when more than one view is
    // missing, e.g. if both ll_user and tv_piao are absent, only ll_user is named.
    missingId: {
      id = R.id.iv_level_anchor;
      ImageView ivLevelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelAnchor == null) {
        break missingId;
      }

      id = R.id.iv_level_user;
      ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUser == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // The assignment carries an implicit cast to CircleImageView; a plain ImageView with this id
      // would pass the null check but throw ClassCastException here.
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_zc_img1;
      ImageView ivZcImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZcImg1 == null) {
        break missingId;
      }

      id = R.id.iv_zc_img2;
      ImageView ivZcImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZcImg2 == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      LinearLayout llZc = ViewBindings.findChildViewById(rootView, id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.ll_zc_1;
      LinearLayout llZc1 = ViewBindings.findChildViewById(rootView, id);
      if (llZc1 == null) {
        break missingId;
      }

      id = R.id.ll_zc_2;
      LinearLayout llZc2 = ViewBindings.findChildViewById(rootView, id);
      if (llZc2 == null) {
        break missingId;
      }

      // The include is first fetched as a plain View, so only its presence is checked at this
      // point and its type is not.
      id = R.id.mIncludeProfit;
      View mIncludeProfit = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeProfit == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method directly instead of going
      // through missingId, so its message comes from the included layout's own checks.
      FragmentMyProfitBinding binding_mIncludeProfit = FragmentMyProfitBinding.bind(mIncludeProfit);

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_piao;
      TextView tvPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPiao == null) {
        break missingId;
      }

      // Looked up as ImageView to match the field type, whatever the id suggests.
      id = R.id.tv_scyh;
      ImageView tvScyh = ViewBindings.findChildViewById(rootView, id);
      if (tvScyh == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_zc_label1;
      TextView tvZcLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_zc_label2;
      TextView tvZcLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_zc_name1;
      TextView tvZcName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcName1 == null) {
        break missingId;
      }

      id = R.id.tv_zc_name2;
      TextView tvZcName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcName2 == null) {
        break missingId;
      }

      id = R.id.tv_zc_recharge;
      TextView tvZcRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvZcRecharge == null) {
        break missingId;
      }

      id = R.id.tv_zc_value1;
      TextView tvZcValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcValue1 == null) {
        break missingId;
      }

      id = R.id.tv_zc_value2;
      TextView tvZcValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZcValue2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups and the nested bind succeed; the root must be a
      // LinearLayout for the cast.
      return new ActivityMyAssetsKtBinding((LinearLayout) rootView, ivLevelAnchor, ivLevelUser,
          ivUser, ivZcImg1, ivZcImg2, llUser, llZc, llZc1, llZc2, binding_mIncludeProfit,
          tvCustomerTel, tvPiao, tvScyh, tvUser, tvZcLabel1, tvZcLabel2, tvZcName1, tvZcName2,
          tvZcRecharge, tvZcValue1, tvZcValue2);
    }
    // Only the direct lookups above can lead here, so the reported name is always one of this
    // layout's ids and never one from inside the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
