/*
 * Binds the item_user_report layout: a LinearLayout root with a description TextView and a status
 * ImageView. inflate inflates the views and calls bind. bind resolves the two children, takes
 * mRootView as the root itself, and returns one immutable holder. If a child is missing, bind
 * throws a NullPointerException naming its id.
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

public final class ItemUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mReportDesTv;

  /**
   * Same object as the root returned by getRoot, exposed under a public name.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final ImageView mSelectStatusIv;

  private ItemUserReportBinding(@NonNull LinearLayout rootView, @NonNull TextView mReportDesTv,
      @NonNull LinearLayout mRootView, @NonNull ImageView mSelectStatusIv) {
    this.rootView = rootView;
    this.mReportDesTv = mReportDesTv;
    this.mRootView = mRootView;
    this.mSelectStatusIv = mSelectStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot is false; addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.mReportDesTv;
      TextView mReportDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportDesTv == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never triggers the missing-id path; a root of
      // another type throws ClassCastException.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSelectStatusIv;
      ImageView mSelectStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectStatusIv == null) {
        break missingId;
      }

      // rootView and mRootView refer to the same LinearLayout.
      return new ItemUserReportBinding((LinearLayout) rootView, mReportDesTv, mRootView,
          mSelectStatusIv);
    }
    // id is mReportDesTv or mSelectStatusIv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
