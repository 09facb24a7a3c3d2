/*
 * Binds the activity_room_tuan_task layout: a LinearLayout root holding a required ImageView,
 * RecyclerView and plain View. inflate creates the tree and hands it to bind. bind finds the
 * children in the order iv_arrow_left, rv_recyclerview, v_top and builds the holder only if all
 * three exist; otherwise it throws, naming the first one missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityRoomTuanTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final View vTop;

  private ActivityRoomTuanTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull RecyclerView rvRecyclerview, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.rvRecyclerview = rvRecyclerview;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Passing true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_tuan_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTuanTaskBinding bind(@NonNull View rootView) {
    int id;
    // If rv_recyclerview is missing, id holds R.id.rv_recyclerview at the break and v_top is never
    // searched. The exception then reports rv_recyclerview even if v_top is also absent.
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before the binding
      // exists.
      return new ActivityRoomTuanTaskBinding((LinearLayout) rootView, ivArrowLeft, rvRecyclerview,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
