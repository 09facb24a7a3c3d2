/*
 * Provides typed references for the popup_pk_prepare_action_layout layout: an image and text pair,
 * two nested LinearLayout sections, a type label, and the root LinearLayout also exposed as
 * mRootView. inflate builds the view tree and passes its root to bind. bind looks up five children
 * by id in a fixed order and stops at the first one missing with a NullPointerException naming it.
 * Only after all five are found does it cast the root and call the private constructor, so every
 * field is set once and never null.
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

public final class PopupPkPrepareActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mInviteMoreAnchorIv;

  @NonNull
  public final TextView mInviteMoreAnchorTv;

  @NonNull
  public final LinearLayout mPkInviteLayout;

  @NonNull
  public final LinearLayout mPkPreStartLayout;

  @NonNull
  public final TextView mPkTypeTv;

  /**
   * The same LinearLayout as rootView. Code can use this field or getRoot interchangeably.
   */
  @NonNull
  public final LinearLayout mRootView;

  private PopupPkPrepareActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mInviteMoreAnchorIv, @NonNull TextView mInviteMoreAnchorTv,
      @NonNull LinearLayout mPkInviteLayout, @NonNull LinearLayout mPkPreStartLayout,
      @NonNull TextView mPkTypeTv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mInviteMoreAnchorIv = mInviteMoreAnchorIv;
    this.mInviteMoreAnchorTv = mInviteMoreAnchorTv;
    this.mPkInviteLayout = mPkInviteLayout;
    this.mPkPreStartLayout = mPkPreStartLayout;
    this.mPkTypeTv = mPkTypeTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkPrepareActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkPrepareActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the root. With a non-null parent, the root's layout
    // params come from that parent.
    View root = inflater.inflate(R.layout.popup_pk_prepare_action_layout, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkPrepareActionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup. After a break it names the child that was not found, and
    // a full pass returns without reaching the throw.
    missingId: {
      id = R.id.mInviteMoreAnchorIv;
      ImageView mInviteMoreAnchorIv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteMoreAnchorIv == null) {
        break missingId;
      }

      id = R.id.mInviteMoreAnchorTv;
      TextView mInviteMoreAnchorTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteMoreAnchorTv == null) {
        break missingId;
      }

      id = R.id.mPkInviteLayout;
      LinearLayout mPkInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkInviteLayout == null) {
        break missingId;
      }

      id = R.id.mPkPreStartLayout;
      LinearLayout mPkPreStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkPreStartLayout == null) {
        break missingId;
      }

      id = R.id.mPkTypeTv;
      TextView mPkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkTypeTv == null) {
        break missingId;
      }

      // This cast cannot return null, so it needs no check. It throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout mRootView = (LinearLayout) rootView;

      // rootView is cast once more for the private field. The constructor receives the same object
      // twice, as rootView and as mRootView.
      return new PopupPkPrepareActionLayoutBinding((LinearLayout) rootView, mInviteMoreAnchorIv,
          mInviteMoreAnchorTv, mPkInviteLayout, mPkPreStartLayout, mPkTypeTv, mRootView);
    }
    // The int id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
