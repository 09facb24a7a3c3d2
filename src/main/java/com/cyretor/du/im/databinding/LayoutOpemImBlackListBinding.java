/*
 * Wraps a blacklist row layout whose root is a SwipeMenuLayout, exposing the user icon, name and
 * delete text as typed fields. Inflation loads the layout and delegates to bind. bind finds each
 * required child by ID in order and builds the instance, or throws naming the first missing ID.
 * mSwipeLayout and getRoot return the same root view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyretor.du.im.R;

public final class LayoutOpemImBlackListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final SwipeMenuLayout mSwipeLayout;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView tvUserName;

  private LayoutOpemImBlackListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeableImageView ivUserIcon, @NonNull SwipeMenuLayout mSwipeLayout,
      @NonNull TextView mTvDelete, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvDelete = mTvDelete;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpemImBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpemImBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; addView below attaches it, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_opem_im_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpemImBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than searched for; any other
      // root type throws ClassCastException.
      SwipeMenuLayout mSwipeLayout = (SwipeMenuLayout) rootView;

      // mTvDelete is checked only after the icon lookup succeeds, so when both are missing the
      // exception names iv_user_icon.
      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutOpemImBlackListBinding((SwipeMenuLayout) rootView, ivUserIcon, mSwipeLayout,
          mTvDelete, tvUserName);
    }
    // Resolves the failed id to its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
