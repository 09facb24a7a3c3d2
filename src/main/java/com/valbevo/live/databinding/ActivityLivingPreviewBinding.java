/*
 * Binds the activity_living_preview layout, a LinearLayout root holding one FrameLayout container,
 * to typed fields. Both inflate overloads end in bind, which finds the container by id and either
 * returns the binding or throws naming the id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLivingPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlContainer;

  private ActivityLivingPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFlContainer) {
    this.rootView = rootView;
    this.mFlContainer = mFlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; when
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_living_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingPreviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the block has one exit path: a null lookup breaks straight to
    // the exception.
    missingId: {
      id = R.id.mFlContainer;
      FrameLayout mFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlContainer == null) {
        break missingId;
      }

      return new ActivityLivingPreviewBinding((LinearLayout) rootView, mFlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id, e.g. "com.valbevo.live:id/mFlContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
