/*
 * Binds the activity_alipush_middle layout, which has no child views to look up, so the binding
 * holds only its RelativeLayout root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ActivityAlipushMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAlipushMiddleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipushMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipushMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipush_middle, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipushMiddleBinding bind(@NonNull View rootView) {
    // With no lookups, the only check is on rootView itself. A null argument fails here with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without any lookup, so any RelativeLayout is accepted. A view of another type throws
    // ClassCastException.
    return new ActivityAlipushMiddleBinding((RelativeLayout) rootView);
  }
}
