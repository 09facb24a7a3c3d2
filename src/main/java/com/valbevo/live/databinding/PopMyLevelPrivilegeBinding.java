/*
 * Binds the pop_my_level_privilege layout, which holds three ImageViews, three RelativeLayouts and
 * five TextViews under a RelativeLayout root. inflate creates the tree and passes the root to
 * bind. bind checks the eleven ids in the order they are declared and builds the binding only if
 * every one is found. The constructor is private and called only from bind, so every binding holds
 * eleven non-null views from one inflated tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopMyLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only from a successful lookup in bind, so it is never null after construction.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlImg2;

  @NonNull
  public final RelativeLayout rlImg3;

  @NonNull
  public final TextView tvPop1;

  @NonNull
  public final TextView tvPop2;

  @NonNull
  public final TextView tvPop3;

  @NonNull
  public final TextView tvPopNext;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Arguments are assigned in the order bind passes them; swapping two same-typed parameters here
   * or in the call would silently cross-wire views, since the compiler cannot tell them apart.
   */
  private PopMyLevelPrivilegeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull RelativeLayout rlImg1,
      @NonNull RelativeLayout rlImg2, @NonNull RelativeLayout rlImg3, @NonNull TextView tvPop1,
      @NonNull TextView tvPop2, @NonNull TextView tvPop3, @NonNull TextView tvPopNext,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
    this.rlImg3 = rlImg3;
    this.tvPop1 = tvPop1;
    this.tvPop2 = tvPop2;
    this.tvPop3 = tvPop3;
    this.tvPopNext = tvPopNext;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the caller's attachToParent flag is honoured by addView
    // below instead.
    View root = inflater.inflate(R.layout.pop_my_level_privilege, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The image ids are checked first, so if several views are absent the error names iv_image_1
      // before any text view.
      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.rl_img_1;
      RelativeLayout rlImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg1 == null) {
        break missingId;
      }

      id = R.id.rl_img_2;
      RelativeLayout rlImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg2 == null) {
        break missingId;
      }

      id = R.id.rl_img_3;
      RelativeLayout rlImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg3 == null) {
        break missingId;
      }

      id = R.id.tv_pop_1;
      TextView tvPop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPop1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_2;
      TextView tvPop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPop2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_3;
      TextView tvPop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPop3 == null) {
        break missingId;
      }

      id = R.id.tv_pop_next;
      TextView tvPopNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNext == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new PopMyLevelPrivilegeBinding((RelativeLayout) rootView, ivImage1, ivImage2, ivImage3,
          rlImg1, rlImg2, rlImg3, tvPop1, tvPop2, tvPop3, tvPopNext, tvPopTitle);
    }
    // The thrown message ends with the id's full resource name, for example the one for
    // tv_pop_title when that is the first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
