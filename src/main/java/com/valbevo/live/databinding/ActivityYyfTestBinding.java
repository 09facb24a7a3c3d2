/*
 * Binds the activity_yyf_test layout, whose FrameLayout root contains a single FrameLayout child
 * exposed as flFramelayout. The inflate overloads and bind follow one path: inflate the layout,
 * then look up that child by id and fail with its resource name if it is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityYyfTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFramelayout;

  private ActivityYyfTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFramelayout) {
    this.rootView = rootView;
    this.flFramelayout = flFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyfTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYyfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yyf_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYyfTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must both contain this id and be a FrameLayout, since the constructor call casts
      // it. The two failures raise different exceptions.
      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      return new ActivityYyfTestBinding((FrameLayout) rootView, flFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
