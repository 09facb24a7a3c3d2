/*
 * Binds the popview_anchor_play_fun_set layout, exposing its RelativeLayout root and a single
 * RecyclerView. The inflate overloads build the hierarchy and defer to bind, which returns a
 * holder only if the RecyclerView is found and otherwise throws with that view's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewAnchorPlayFunSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mPlayFucRecyView;

  private PopviewAnchorPlayFunSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mPlayFucRecyView) {
    this.rootView = rootView;
    this.mPlayFucRecyView = mPlayFucRecyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAnchorPlayFunSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAnchorPlayFunSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done after inflation so that bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.popview_anchor_play_fun_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAnchorPlayFunSetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.mPlayFucRecyView;
      RecyclerView mPlayFucRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayFucRecyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new PopviewAnchorPlayFunSetBinding((RelativeLayout) rootView, mPlayFucRecyView);
    }
    // With a single lookup, id here can only be R.id.mPlayFucRecyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
