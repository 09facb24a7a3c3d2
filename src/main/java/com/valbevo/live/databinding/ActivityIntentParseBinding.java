/*
 * Binds the activity_intent_parse layout, which exposes no child views: inflate builds the tree
 * from that resource, and bind only wraps its RelativeLayout root, so getRoot() is all a caller
 * gets back.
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

public final class ActivityIntentParseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityIntentParseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intent_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentParseBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message names the parameter,
    // instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new ActivityIntentParseBinding((RelativeLayout) rootView);
  }
}
