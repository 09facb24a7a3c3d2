/*
 * Binds the include_offical_room_back layout, a RelativeLayout root holding three text views. The
 * inflate overloads create the view tree and pass it to bind, which finds each text view by ID. If
 * any is missing, bind throws a NullPointerException that names the missing view, so every field
 * is always filled.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeOfficalRoomBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mGogoLiveRoomTv;

  @NonNull
  public final TextView mOfficalInitTipTv;

  @NonNull
  public final TextView mTipTv;

  private IncludeOfficalRoomBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mGogoLiveRoomTv, @NonNull TextView mOfficalInitTipTv,
      @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.mGogoLiveRoomTv = mGogoLiveRoomTv;
    this.mOfficalInitTipTv = mOfficalInitTipTv;
    this.mTipTv = mTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfficalRoomBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfficalRoomBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so LayoutParams match the parent's type; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.include_offical_room_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfficalRoomBackBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // The three lookups run in field order, and the first one that fails ends the block with id
    // set to that view's ID.
    missingId: {
      id = R.id.mGogoLiveRoomTv;
      TextView mGogoLiveRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (mGogoLiveRoomTv == null) {
        break missingId;
      }

      id = R.id.mOfficalInitTipTv;
      TextView mOfficalInitTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mOfficalInitTipTv == null) {
        break missingId;
      }

      id = R.id.mTipTv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // throw a ClassCastException.
      return new IncludeOfficalRoomBackBinding((RelativeLayout) rootView, mGogoLiveRoomTv,
          mOfficalInitTipTv, mTipTv);
    }
    // Example: if mGogoLiveRoomTv and mOfficalInitTipTv are found but mTipTv is not, id equals
    // R.id.mTipTv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
