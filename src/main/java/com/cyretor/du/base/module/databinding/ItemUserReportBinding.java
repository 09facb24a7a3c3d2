/*
 * Wraps the item_user_report layout, a LinearLayout root holding a text view and an image view,
 * and keeps typed references to both so callers avoid repeated lookups. Both inflate overloads end
 * in bind, which resolves every child before the private constructor runs, so a returned instance
 * never holds a null view.
 */
package com.cyretor.du.base.module.databinding;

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

import com.cyretor.du.base.module.R;

public final class ItemUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mReportDesTv;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by searching its
   * children.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that container.
    // Attaching is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mReportDesTv;
      TextView mReportDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportDesTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, before mSelectStatusIv is checked.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSelectStatusIv;
      ImageView mSelectStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectStatusIv == null) {
        break missingId;
      }

      return new ItemUserReportBinding((LinearLayout) rootView, mReportDesTv, mRootView,
          mSelectStatusIv);
    }
    // id still holds the last ID tried, so the message names the child that failed. For example,
    // if the text view is found but the image is not, it names mSelectStatusIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
