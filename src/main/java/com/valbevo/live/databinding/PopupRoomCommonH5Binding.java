/*
 * Binds the views of the popup_room_common_h5 layout to typed, non-null fields, following the same
 * path as the other binding. inflate creates the layout detached, adds it to parent if asked, and
 * calls bind. bind resolves each id in turn and throws a NullPointerException naming the first
 * absent one; otherwise it builds the binding with its root cast to LinearLayout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupRoomCommonH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RLinearLayout mContainerRl;

  @NonNull
  public final RelativeLayout mTitleLayout;

  @NonNull
  public final TextView mTitleTv;

  /**
   * The element with id mWebview must be the project's QdWebView or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final QdWebView mWebview;

  private PopupRoomCommonH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull RLinearLayout mContainerRl, @NonNull RelativeLayout mTitleLayout,
      @NonNull TextView mTitleTv, @NonNull QdWebView mWebview) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContainerRl = mContainerRl;
    this.mTitleLayout = mTitleLayout;
    this.mTitleTv = mTitleTv;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_room_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomCommonH5Binding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if mTitleTv and mWebview were both
      // missing, the message would name mTitleTv.
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContainerRl;
      RLinearLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      RelativeLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWebview;
      QdWebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      return new PopupRoomCommonH5Binding((LinearLayout) rootView, mBackIv, mContainerRl,
          mTitleLayout, mTitleTv, mWebview);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block straight after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
