/*
 * Binds the popup_set_room_tuan_task layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the two required children by id. bind stores them with
 * the FrameLayout root in an immutable holder, so callers use the public final fields and getRoot
 * instead of repeated lookups.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupSetRoomTuanTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private PopupSetRoomTuanTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull RecyclerView rvRecyclerview) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.rvRecyclerview = rvRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the inflater can build layout params from it. Attaching
    // happens on the next line only when asked, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_set_room_tuan_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetRoomTuanTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. For
    // example, with iv_arrow_left found but rv_recyclerview absent, the message names
    // rv_recyclerview.
    missingId: {
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout.
      return new PopupSetRoomTuanTaskBinding((FrameLayout) rootView, ivArrowLeft, rvRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
