/*
 * Wraps the header_empty layout, whose root is a LinearLayout and which exposes no child views, so
 * bind only checks and casts the root.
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

public final class HeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what turns a null rootView into a
    // NullPointerException with the message rootView, instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderEmptyBinding((LinearLayout) rootView);
  }
}
