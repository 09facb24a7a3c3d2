/*
 * Holds typed references to the activity_detail_love_group layout: a FrameLayout root and one
 * required child FrameLayout. inflate builds the tree, and bind looks up the child, returning an
 * immutable holder or throwing if it is absent.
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

public final class ActivityDetailLoveGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFramelayout;

  private ActivityDetailLoveGroupBinding(@NonNull FrameLayout rootView,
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
  public static ActivityDetailLoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done below, because passing
    // true would make inflate return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_detail_love_group, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailLoveGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      // Root and child are both FrameLayouts but distinct views: the root comes from the cast, the
      // child from the id lookup.
      return new ActivityDetailLoveGroupBinding((FrameLayout) rootView, flFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
