/*
 * Binds the pop_live_notice layout, whose RelativeLayout root must contain a FrameLayout with id
 * flframelayout. inflate builds the tree and passes it to bind. bind returns a binding only if
 * that view is found under the root; otherwise it throws NullPointerException naming the id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flframelayout;

  private PopLiveNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flframelayout) {
    this.rootView = rootView;
    this.flframelayout = flframelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from the parent
    // without being added twice; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.pop_live_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.flframelayout;
      FrameLayout flframelayout = ViewBindings.findChildViewById(rootView, id);
      if (flframelayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PopLiveNoticeBinding((RelativeLayout) rootView, flframelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
