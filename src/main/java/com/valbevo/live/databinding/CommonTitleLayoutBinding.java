/*
 * Binds the title bar views to typed fields for a layout that is inflated straight into a parent
 * the caller supplies, rather than as a separate root. inflate attaches the inflated layout to
 * parent and then binds against parent itself, so getRoot returns that parent, not a view the
 * layout created. bind can also be called on any view that already contains the seven IDs. There
 * is no inflate overload without a parent in this class.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind does no cast. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftView;

  @NonNull
  public final ImageView ivRightView;

  @NonNull
  public final ImageView ivSecondTitleRight;

  /**
   * This is a RelativeLayout found by ID under rootView; it is a separate view from rootView
   * itself.
   */
  @NonNull
  public final RelativeLayout titleRootView;

  @NonNull
  public final TextView tvLeftView;

  @NonNull
  public final TextView tvRightView;

  @NonNull
  public final TextView tvTitleView;

  private CommonTitleLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLeftView,
      @NonNull ImageView ivRightView, @NonNull ImageView ivSecondTitleRight,
      @NonNull RelativeLayout titleRootView, @NonNull TextView tvLeftView,
      @NonNull TextView tvRightView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.ivLeftView = ivLeftView;
    this.ivRightView = ivRightView;
    this.ivSecondTitleRight = ivSecondTitleRight;
    this.titleRootView = titleRootView;
    this.tvLeftView = tvLeftView;
    this.tvRightView = tvRightView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the result to parent. Its return
    // value is ignored, and parent is bound directly.
    inflater.inflate(R.layout.common_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // IDs are checked in this fixed order, with id kept outside the block for the throw below. If
    // ivLeftView and tvTitleView are both missing, only ivLeftView is reported.
    missingId: {
      id = R.id.ivLeftView;
      ImageView ivLeftView = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftView == null) {
        break missingId;
      }

      id = R.id.iv_right_view;
      ImageView ivRightView = ViewBindings.findChildViewById(rootView, id);
      if (ivRightView == null) {
        break missingId;
      }

      id = R.id.iv_second_title_right;
      ImageView ivSecondTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTitleRight == null) {
        break missingId;
      }

      id = R.id.title_root_view;
      RelativeLayout titleRootView = ViewBindings.findChildViewById(rootView, id);
      if (titleRootView == null) {
        break missingId;
      }

      id = R.id.tv_left_view;
      TextView tvLeftView = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftView == null) {
        break missingId;
      }

      id = R.id.tv_right_view;
      TextView tvRightView = ViewBindings.findChildViewById(rootView, id);
      if (tvRightView == null) {
        break missingId;
      }

      id = R.id.tvTitleView;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View, so any container that holds all
      // seven IDs is accepted.
      return new CommonTitleLayoutBinding(rootView, ivLeftView, ivRightView, ivSecondTitleRight,
          titleRootView, tvLeftView, tvRightView, tvTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
