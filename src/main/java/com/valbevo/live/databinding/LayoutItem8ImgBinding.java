/*
 * Binds the views of layout_item_8_img, which are inflated straight into a caller's container, so
 * the binding has no root view of its own. inflate adds the layout's children to the given parent
 * and then calls bind on that parent. bind looks up twenty views by id under it and returns a
 * holder whose final fields expose them. bind can also be called alone on a container that already
 * holds these children. If any id is not found, no binding is built and a NullPointerException
 * names the first missing id in lookup order.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutItem8ImgBinding implements ViewBinding {
  /**
   * Not a view created by this layout but whatever container bind received, which after inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * The eight ImageView fields match ids iv_img1_1 to iv_img1_4 and iv_img2_1 to iv_img2_4; each
   * is set once by the constructor and is non-null once bind succeeds.
   */
  @NonNull
  public final ImageView ivImg11;

  @NonNull
  public final ImageView ivImg12;

  @NonNull
  public final ImageView ivImg13;

  @NonNull
  public final ImageView ivImg14;

  @NonNull
  public final ImageView ivImg21;

  @NonNull
  public final ImageView ivImg22;

  @NonNull
  public final ImageView ivImg23;

  @NonNull
  public final ImageView ivImg24;

  /**
   * The group-3 LinearLayout series skips index 2, because rl_group3_2 is a RelativeLayout and is
   * held by rlGroup32 instead.
   */
  @NonNull
  public final LinearLayout llGp1;

  @NonNull
  public final LinearLayout llGp2;

  @NonNull
  public final LinearLayout llGroup31;

  @NonNull
  public final LinearLayout llGroup33;

  @NonNull
  public final LinearLayout llGroup34;

  @NonNull
  public final LinearLayout llGroup35;

  @NonNull
  public final LinearLayout llGroup36;

  @NonNull
  public final LinearLayout llGroup37;

  @NonNull
  public final LinearLayout llGroup38;

  @NonNull
  public final LinearLayout llLxkf;

  @NonNull
  public final RelativeLayout rlGroup32;

  /**
   * Typed as plain View, so a view of any class with id v_red_wddj satisfies its lookup.
   */
  @NonNull
  public final View vRedWddj;

  /**
   * Private, so instances come only from bind, which passes each argument by position. Adding a
   * view means changing the field, this parameter list and the call in bind together, in the same
   * order.
   */
  private LayoutItem8ImgBinding(@NonNull View rootView, @NonNull ImageView ivImg11,
      @NonNull ImageView ivImg12, @NonNull ImageView ivImg13, @NonNull ImageView ivImg14,
      @NonNull ImageView ivImg21, @NonNull ImageView ivImg22, @NonNull ImageView ivImg23,
      @NonNull ImageView ivImg24, @NonNull LinearLayout llGp1, @NonNull LinearLayout llGp2,
      @NonNull LinearLayout llGroup31, @NonNull LinearLayout llGroup33,
      @NonNull LinearLayout llGroup34, @NonNull LinearLayout llGroup35,
      @NonNull LinearLayout llGroup36, @NonNull LinearLayout llGroup37,
      @NonNull LinearLayout llGroup38, @NonNull LinearLayout llLxkf,
      @NonNull RelativeLayout rlGroup32, @NonNull View vRedWddj) {
    this.rootView = rootView;
    this.ivImg11 = ivImg11;
    this.ivImg12 = ivImg12;
    this.ivImg13 = ivImg13;
    this.ivImg14 = ivImg14;
    this.ivImg21 = ivImg21;
    this.ivImg22 = ivImg22;
    this.ivImg23 = ivImg23;
    this.ivImg24 = ivImg24;
    this.llGp1 = llGp1;
    this.llGp2 = llGp2;
    this.llGroup31 = llGroup31;
    this.llGroup33 = llGroup33;
    this.llGroup34 = llGroup34;
    this.llGroup35 = llGroup35;
    this.llGroup36 = llGroup36;
    this.llGroup37 = llGroup37;
    this.llGroup38 = llGroup38;
    this.llLxkf = llLxkf;
    this.rlGroup32 = rlGroup32;
    this.vRedWddj = vRedWddj;
  }

  /**
   * Returns the container passed to bind, so for a binding made by inflate this is the caller's
   * parent, not a newly created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this two-argument form because the layout's views are always attached to parent;
   * there is no detached variant.
   */
  @NonNull
  public static LayoutItem8ImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this guard turns a null parent into an immediate
    // NullPointerException with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, which is why
    // bind(parent) can then find them as descendants.
    inflater.inflate(R.layout.layout_item_8_img, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItem8ImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_img1_1;
      ImageView ivImg11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg11 == null) {
        break missingId;
      }

      id = R.id.iv_img1_2;
      ImageView ivImg12 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg12 == null) {
        break missingId;
      }

      id = R.id.iv_img1_3;
      ImageView ivImg13 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg13 == null) {
        break missingId;
      }

      id = R.id.iv_img1_4;
      ImageView ivImg14 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg14 == null) {
        break missingId;
      }

      id = R.id.iv_img2_1;
      ImageView ivImg21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg21 == null) {
        break missingId;
      }

      id = R.id.iv_img2_2;
      ImageView ivImg22 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg22 == null) {
        break missingId;
      }

      id = R.id.iv_img2_3;
      ImageView ivImg23 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg23 == null) {
        break missingId;
      }

      id = R.id.iv_img2_4;
      ImageView ivImg24 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg24 == null) {
        break missingId;
      }

      id = R.id.ll_gp_1;
      LinearLayout llGp1 = ViewBindings.findChildViewById(rootView, id);
      if (llGp1 == null) {
        break missingId;
      }

      id = R.id.ll_gp_2;
      LinearLayout llGp2 = ViewBindings.findChildViewById(rootView, id);
      if (llGp2 == null) {
        break missingId;
      }

      id = R.id.ll_group3_1;
      LinearLayout llGroup31 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup31 == null) {
        break missingId;
      }

      id = R.id.ll_group3_3;
      LinearLayout llGroup33 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup33 == null) {
        break missingId;
      }

      id = R.id.ll_group3_4;
      LinearLayout llGroup34 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup34 == null) {
        break missingId;
      }

      id = R.id.ll_group3_5;
      LinearLayout llGroup35 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup35 == null) {
        break missingId;
      }

      id = R.id.ll_group3_6;
      LinearLayout llGroup36 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup36 == null) {
        break missingId;
      }

      id = R.id.ll_group3_7;
      LinearLayout llGroup37 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup37 == null) {
        break missingId;
      }

      id = R.id.ll_group3_8;
      LinearLayout llGroup38 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup38 == null) {
        break missingId;
      }

      id = R.id.ll_lxkf;
      LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
      if (llLxkf == null) {
        break missingId;
      }

      id = R.id.rl_group3_2;
      RelativeLayout rlGroup32 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup32 == null) {
        break missingId;
      }

      id = R.id.v_red_wddj;
      View vRedWddj = ViewBindings.findChildViewById(rootView, id);
      if (vRedWddj == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. For example, if every view but ll_group3_5
      // exists, the lookups stop right after ll_group3_4 and this return is skipped.
      return new LayoutItem8ImgBinding(rootView, ivImg11, ivImg12, ivImg13, ivImg14, ivImg21,
          ivImg22, ivImg23, ivImg24, llGp1, llGp2, llGroup31, llGroup33, llGroup34, llGroup35,
          llGroup36, llGroup37, llGroup38, llLxkf, rlGroup32, vRedWddj);
    }
    // getResourceName gives the full package:type/entry form of id, and it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
