/*
 * Binds the view_task_guide_1 layout and exposes no child views, only its RelativeLayout root.
 * inflate passes the inflated view to bind, which null-checks and casts it before wrapping it.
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

public final class ViewTaskGuide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTaskGuide1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for LayoutParams only, and the root is attached by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_task_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskGuide1Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is where a null root is reported,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ViewTaskGuide1Binding((RelativeLayout) rootView);
  }
}
