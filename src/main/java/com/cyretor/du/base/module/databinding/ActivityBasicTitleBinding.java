/*
 * Gives typed access to the activity_basic_title layout. Its fields match the immerse-title
 * binding: a content frame, the root frame and a background image. Every instance comes from bind,
 * either directly or through inflate, and bind only succeeds when both child lookups find a view.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class ActivityBasicTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout mBaseNonImmersive;

  @NonNull
  public final ImageView mIvBg;

  private ActivityBasicTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContent, @NonNull FrameLayout mBaseNonImmersive,
      @NonNull ImageView mIvBg) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.mBaseNonImmersive = mBaseNonImmersive;
    this.mIvBg = mIvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView does it after inflation,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_basic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicTitleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      // Filled from the root by cast, so no lookup can miss it. A root of another type throws
      // ClassCastException here.
      FrameLayout mBaseNonImmersive = (FrameLayout) rootView;

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      return new ActivityBasicTitleBinding((FrameLayout) rootView, baseContent, mBaseNonImmersive,
          mIvBg);
    }
    // The error names the first id whose lookup returned null, because each lookup assigns id just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
