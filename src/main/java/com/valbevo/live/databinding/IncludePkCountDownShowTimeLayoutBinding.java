/*
 * Binds the include_pk_count_down_show_time_layout layout, a RelativeLayout root with two image
 * views. The inflate overloads create the tree and pass it to bind. bind finds both images by ID
 * and also stores the root in the public mRootView field. If an image is missing, bind throws a
 * NullPointerException naming its ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludePkCountDownShowTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCoundTimeIv;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView mShowTimeIv;

  private IncludePkCountDownShowTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCoundTimeIv, @NonNull RelativeLayout mRootView,
      @NonNull ImageView mShowTimeIv) {
    this.rootView = rootView;
    this.mCoundTimeIv = mCoundTimeIv;
    this.mRootView = mRootView;
    this.mShowTimeIv = mShowTimeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePkCountDownShowTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkCountDownShowTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pk_count_down_show_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkCountDownShowTimeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    missingId: {
      id = R.id.mCoundTimeIv;
      ImageView mCoundTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoundTimeIv == null) {
        break missingId;
      }

      // Casting the root between the two lookups does not change id, and a root that is not a
      // RelativeLayout throws a ClassCastException here, before mShowTimeIv is searched for.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mShowTimeIv;
      ImageView mShowTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (mShowTimeIv == null) {
        break missingId;
      }

      return new IncludePkCountDownShowTimeLayoutBinding((RelativeLayout) rootView, mCoundTimeIv,
          mRootView, mShowTimeIv);
    }
    // Example: if mCoundTimeIv is found and mShowTimeIv is not, id holds R.id.mShowTimeIv, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
