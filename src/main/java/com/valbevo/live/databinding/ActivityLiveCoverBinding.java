/*
 * Binds the activity_live_cover layout: inflate creates it and passes the root to bind, which
 * requires the fl_framelayout child and wraps it with the RelativeLayout root. If that child is
 * missing, bind throws a NullPointerException naming its id.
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

public final class ActivityLiveCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFramelayout;

  /**
   * Private so that the only way in is bind, which has already checked flFramelayout.
   */
  private ActivityLiveCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFramelayout) {
    this.rootView = rootView;
    this.flFramelayout = flFramelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflated root is attached explicitly below when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCoverBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean fl_framelayout was not found, so the message
    // always names that id.
    missingId: {
      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      return new ActivityLiveCoverBinding((RelativeLayout) rootView, flFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
