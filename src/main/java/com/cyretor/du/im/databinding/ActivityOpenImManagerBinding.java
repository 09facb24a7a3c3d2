/*
 * Wraps the activity_open_im_manager layout, whose root is itself the FrameLayout exposed as
 * frameLayoutManager. No child lookups are made, so bind fails only on a null root or one that is
 * not a FrameLayout.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretor.du.im.R;

public final class ActivityOpenImManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutManager;

  private ActivityOpenImManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutManager) {
    this.rootView = rootView;
    this.frameLayoutManager = frameLayoutManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_im_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImManagerBinding bind(@NonNull View rootView) {
    // An explicit null check gives NullPointerException with the message "rootView" before either
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same view object.
    FrameLayout frameLayoutManager = (FrameLayout) rootView;

    return new ActivityOpenImManagerBinding((FrameLayout) rootView, frameLayoutManager);
  }
}
