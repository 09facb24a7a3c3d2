/*
 * Binds the pop_cover_select layout, exposing its RelativeLayout root and its one FrameLayout,
 * flframelayout, as typed fields. inflate passes the new root to bind, which fails with the id's
 * resource name if that frame is absent.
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

public final class PopCoverSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flframelayout;

  private PopCoverSelectBinding(@NonNull RelativeLayout rootView,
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
  public static PopCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCoverSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flframelayout;
      FrameLayout flframelayout = ViewBindings.findChildViewById(rootView, id);
      if (flframelayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopCoverSelectBinding((RelativeLayout) rootView, flframelayout);
    }
    // Reached only when flframelayout is missing, so with this single lookup the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
