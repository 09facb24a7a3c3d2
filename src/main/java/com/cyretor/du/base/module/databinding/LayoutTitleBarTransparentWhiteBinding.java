/*
 * Wraps the layout_title_bar_transparent_white layout, a RelativeLayout root holding a nested
 * RelativeLayout container, three image views and three text views. inflate creates the views and
 * delegates to bind. bind resolves all seven child views in a fixed order, casts the root partway
 * through, and either returns a fully populated holder or throws naming the first missing child.
 */
package com.cyretor.du.base.module.databinding;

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

import com.cyretor.du.base.module.R;

public final class LayoutTitleBarTransparentWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSecondTitleRight;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Unlike titleRootView, this is a separate descendant found by ID, not the root itself.
   */
  @NonNull
  public final RelativeLayout mTitleContainerRl;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout titleRootView;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleText;

  private LayoutTitleBarTransparentWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSecondTitleRight, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRight, @NonNull RelativeLayout mTitleContainerRl,
      @NonNull RelativeLayout titleRootView, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivSecondTitleRight = ivSecondTitleRight;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.mTitleContainerRl = mTitleContainerRl;
    this.titleRootView = titleRootView;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so bind always gets the layout's own root.
    // Attaching happens through addView, which fails with NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_title_bar_transparent_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarTransparentWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are seven lookups, with the root cast inserted after mTitleContainerRl. A layout
    // missing both iv_second_title_right and tv_title_text reports only iv_second_title_right,
    // since that check runs first.
    missingId: {
      id = R.id.iv_second_title_right;
      ImageView ivSecondTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.mTitleContainerRl;
      RelativeLayout mTitleContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainerRl == null) {
        break missingId;
      }

      // Reached only after the first four lookups succeed, so a wrong root type shows up as
      // ClassCastException only in that case.
      RelativeLayout titleRootView = (RelativeLayout) rootView;

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Adjacent parameters share
      // types, so swapping, for example, ivTitleLeft and ivTitleRight still compiles and silently
      // binds the wrong views.
      return new LayoutTitleBarTransparentWhiteBinding((RelativeLayout) rootView,
          ivSecondTitleRight, ivTitleLeft, ivTitleRight, mTitleContainerRl, titleRootView, tvTitleLeft, tvTitleRight, tvTitleText);
    }
    // id holds the ID assigned just before the failing check, so the message names that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
