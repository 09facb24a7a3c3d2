/*
 * Binds the popview_mirror_movement layout, whose root is a ConstraintLayout, to a RecyclerView
 * and a title TextView. bind resolves both by id and returns the holder only when both exist.
 * Otherwise it throws, naming the first id not found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewMirrorMovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPlayFucRecyView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only views that bind has already checked for null.
   */
  private PopviewMirrorMovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPlayFucRecyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mPlayFucRecyView = mPlayFucRecyView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewMirrorMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then calls addView when attachToParent is true;
   * that path needs a non-null parent.
   */
  @NonNull
  public static PopviewMirrorMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_mirror_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewMirrorMovementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // mPlayFucRecyView is searched first, so a layout missing both views reports that id, not the
    // title.
    missingId: {
      id = R.id.mPlayFucRecyView;
      RecyclerView mPlayFucRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayFucRecyView == null) {
        break missingId;
      }

      // This id comes from the lib.wheelview module's R class, not the app's. The layout must
      // therefore use that same tv_title id, and a failure message names that resource.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopviewMirrorMovementBinding((ConstraintLayout) rootView, mPlayFucRecyView,
          tvTitle);
    }
    // Only reached through a break; the held id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
