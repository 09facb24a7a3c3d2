/*
 * Wraps the root LinearLayout of fragment_more_live_layout with no child references. inflate
 * builds the tree and passes it to bind, which does no lookups and accepts any non-null
 * LinearLayout.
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

public final class FragmentMoreLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMoreLiveLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no child lookups here, so a successful inflate always yields a binding unless the
    // root is not a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreLiveLayoutBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose getRoot returns
    // null; this check rejects null up front with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws a ClassCastException here.
    return new FragmentMoreLiveLayoutBinding((LinearLayout) rootView);
  }
}
