/*
 * Turns an inflated popup layout into an object with typed references to its root
 * ConstraintLayout, two TextView buttons, a RecyclerView and a title TextView. Both inflate
 * overloads end in bind, and bind is the only place an instance is created. bind checks every
 * child id before it constructs anything, so each public field is non-null once an object exists.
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

public final class PopviewVirtualBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btManager;

  @NonNull
  public final TextView btUpload;

  @NonNull
  public final RecyclerView mPlayFucRecyView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all four children have been
   * found.
   */
  private PopviewVirtualBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btManager, @NonNull TextView btUpload,
      @NonNull RecyclerView mPlayFucRecyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btManager = btManager;
    this.btUpload = btUpload;
    this.mPlayFucRecyView = mPlayFucRecyView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets parent supply layout params during inflation,
    // while the caller still decides whether to attach it; attachToParent true needs a non-null
    // parent, or the addView call fails.
    View root = inflater.inflate(R.layout.popview_virtual_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVirtualBackgroundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return, so id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.bt_manager;
      TextView btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.bt_upload;
      TextView btUpload = ViewBindings.findChildViewById(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.mPlayFucRecyView;
      RecyclerView mPlayFucRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayFucRecyView == null) {
        break missingId;
      }

      // This id comes from lib.wheelview.R rather than the app's own R, and the lookup just
      // matches that integer within the inflated tree.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopviewVirtualBackgroundBinding((ConstraintLayout) rootView, btManager, btUpload,
          mPlayFucRecyView, tvTitle);
    }
    // This gives a name like "com.valbevo.live:id/bt_upload". Only the first missing id, in check
    // order, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
