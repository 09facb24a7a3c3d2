/*
 * Binds the activity_follow_anchor layout, exposing its RelativeLayout root and one FrameLayout
 * child. inflate passes the new root to bind, which either finds mFlContainer and builds the
 * binding or throws naming the missing ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * 关注主播
 */
public final class ActivityFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlContainer;

  private ActivityFollowAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFlContainer) {
    this.rootView = rootView;
    this.mFlContainer = mFlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below so that bind receives the
    // layout's root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFlContainer;
      FrameLayout mFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlContainer == null) {
        break missingId;
      }

      // Reached only when mFlContainer was found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityFollowAnchorBinding((RelativeLayout) rootView, mFlContainer);
    }
    // With a single lookup, id here is always R.id.mFlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
