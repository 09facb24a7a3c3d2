/*
 * Binds layout_item_store_8_img, whose views are inflated straight into a caller-supplied
 * container rather than under a root of their own. inflate adds them to the parent and calls bind
 * on that parent. bind finds eight ImageViews and eight RelativeLayouts by id and fills the
 * holder's final fields. It can also be used on any container that already holds these children.
 * If any of the sixteen ids is absent, bind throws a NullPointerException with the resource name
 * of the first missing one.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutItemStore8ImgBinding implements ViewBinding {
  /**
   * Holds the container given to bind, which after inflate is the caller's parent, so getRoot
   * never returns a view this class created.
   */
  @NonNull
  private final View rootView;

  /**
   * ivImg1 to ivImg8 map one for one to ids iv_img1 to iv_img8.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final ImageView ivImg6;

  @NonNull
  public final ImageView ivImg7;

  @NonNull
  public final ImageView ivImg8;

  /**
   * The eight RelativeLayouts match ids rl_group1_1 to rl_group1_4 and rl_group2_1 to rl_group2_4,
   * in the same numeric order as the field names.
   */
  @NonNull
  public final RelativeLayout rlGroup11;

  @NonNull
  public final RelativeLayout rlGroup12;

  @NonNull
  public final RelativeLayout rlGroup13;

  @NonNull
  public final RelativeLayout rlGroup14;

  @NonNull
  public final RelativeLayout rlGroup21;

  @NonNull
  public final RelativeLayout rlGroup22;

  @NonNull
  public final RelativeLayout rlGroup23;

  @NonNull
  public final RelativeLayout rlGroup24;

  /**
   * Private constructor filled by position from bind. Fields, parameters and the constructor call
   * must stay in the same order, because swapping two adjacent ImageView or RelativeLayout
   * arguments would still compile.
   */
  private LayoutItemStore8ImgBinding(@NonNull View rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
      @NonNull ImageView ivImg5, @NonNull ImageView ivImg6, @NonNull ImageView ivImg7,
      @NonNull ImageView ivImg8, @NonNull RelativeLayout rlGroup11,
      @NonNull RelativeLayout rlGroup12, @NonNull RelativeLayout rlGroup13,
      @NonNull RelativeLayout rlGroup14, @NonNull RelativeLayout rlGroup21,
      @NonNull RelativeLayout rlGroup22, @NonNull RelativeLayout rlGroup23,
      @NonNull RelativeLayout rlGroup24) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg6 = ivImg6;
    this.ivImg7 = ivImg7;
    this.ivImg8 = ivImg8;
    this.rlGroup11 = rlGroup11;
    this.rlGroup12 = rlGroup12;
    this.rlGroup13 = rlGroup13;
    this.rlGroup14 = rlGroup14;
    this.rlGroup21 = rlGroup21;
    this.rlGroup22 = rlGroup22;
    this.rlGroup23 = rlGroup23;
    this.rlGroup24 = rlGroup24;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached or attach-flag overload: the views have no single root to return, so they
   * must go into parent.
   */
  @NonNull
  public static LayoutItemStore8ImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time guard, since @NonNull is only a hint; it fails before any inflation touches
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so afterwards the sixteen views are
    // descendants of parent and bind(parent) can find them.
    inflater.inflate(R.layout.layout_item_store_8_img, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemStore8ImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookup order is the eight images, then rl_group1_1 to rl_group1_4, then rl_group2_1 to
    // rl_group2_4; only the first absent id in that order is reported.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img5;
      ImageView ivImg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg5 == null) {
        break missingId;
      }

      id = R.id.iv_img6;
      ImageView ivImg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg6 == null) {
        break missingId;
      }

      id = R.id.iv_img7;
      ImageView ivImg7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg7 == null) {
        break missingId;
      }

      id = R.id.iv_img8;
      ImageView ivImg8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg8 == null) {
        break missingId;
      }

      id = R.id.rl_group1_1;
      RelativeLayout rlGroup11 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup11 == null) {
        break missingId;
      }

      id = R.id.rl_group1_2;
      RelativeLayout rlGroup12 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup12 == null) {
        break missingId;
      }

      id = R.id.rl_group1_3;
      RelativeLayout rlGroup13 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup13 == null) {
        break missingId;
      }

      id = R.id.rl_group1_4;
      RelativeLayout rlGroup14 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup14 == null) {
        break missingId;
      }

      id = R.id.rl_group2_1;
      RelativeLayout rlGroup21 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup21 == null) {
        break missingId;
      }

      id = R.id.rl_group2_2;
      RelativeLayout rlGroup22 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup22 == null) {
        break missingId;
      }

      id = R.id.rl_group2_3;
      RelativeLayout rlGroup23 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup23 == null) {
        break missingId;
      }

      id = R.id.rl_group2_4;
      RelativeLayout rlGroup24 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup24 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. For example, if rl_group2_3 is missing, the
      // block exits there and rl_group2_4 is never looked up.
      return new LayoutItemStore8ImgBinding(rootView, ivImg1, ivImg2, ivImg3, ivImg4, ivImg5,
          ivImg6, ivImg7, ivImg8, rlGroup11, rlGroup12, rlGroup13, rlGroup14, rlGroup21, rlGroup22,
          rlGroup23, rlGroup24);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
