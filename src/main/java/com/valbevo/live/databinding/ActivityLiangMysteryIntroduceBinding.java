/*
 * Binds the activity_liang_mystery_introduce layout, which exposes no child views. inflate builds
 * the tree from that resource and hands it to bind. bind checks the root and wraps it as a
 * FrameLayout, so getRoot() is the only view this binding offers.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ActivityLiangMysteryIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLiangMysteryIntroduceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiangMysteryIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiangMysteryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liang_mystery_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiangMysteryIntroduceBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the parameter name, rather
    // than letting a null root be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a FrameLayout; a different root type throws
    // ClassCastException.
    return new ActivityLiangMysteryIntroduceBinding((FrameLayout) rootView);
  }
}
