/*
 * Wraps the root of family_empty_foot_view_layout, a LinearLayout with no child views kept, so
 * bind only checks the root for null and casts it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class FamilyEmptyFootViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FamilyEmptyFootViewLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyEmptyFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyEmptyFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_empty_foot_view_layout, parent, false);
    // Passing true for attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyEmptyFootViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FamilyEmptyFootViewLayoutBinding((LinearLayout) rootView);
  }
}
