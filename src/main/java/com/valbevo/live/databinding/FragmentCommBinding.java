/*
 * Wraps the fragment_comm layout, whose only bound view is its LinearLayout root, so bind needs no
 * child lookups and only checks and casts the view it gets.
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

public final class FragmentCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCommBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens next so bind
    // receives the root view.
    View root = inflater.inflate(R.layout.fragment_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException labelled rootView; the
    // cast below still needs a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCommBinding((LinearLayout) rootView);
  }
}
