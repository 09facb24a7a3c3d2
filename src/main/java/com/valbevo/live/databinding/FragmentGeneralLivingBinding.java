/*
 * Binds the fragment_general_living layout: its root LinearLayout and three child views become
 * typed fields, so callers avoid repeated id lookups. inflate builds the view tree and passes it
 * to bind, and bind can also take a tree already built from this layout. bind either returns a
 * binding with every field non-null or throws naming the first id it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;

public final class FragmentGeneralLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout msPaintFl;

  @NonNull
  public final RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

  @NonNull
  public final RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

  private FragmentGeneralLivingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout msPaintFl, @NonNull RoomSvgaPlayerShowView msRoomSvgaPlayerShowView,
      @NonNull RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2) {
    this.rootView = rootView;
    this.msPaintFl = msPaintFl;
    this.msRoomSvgaPlayerShowView = msRoomSvgaPlayerShowView;
    this.msRoomSvgaPlayerShowView2 = msRoomSvgaPlayerShowView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and inflate
    // returns the layout's own root. With true it would return parent instead, and bind would
    // search the wrong view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_general_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralLivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ms_paint_fl;
      FrameLayout msPaintFl = ViewBindings.findChildViewById(rootView, id);
      if (msPaintFl == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view;
      RoomSvgaPlayerShowView msRoomSvgaPlayerShowView = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view2;
      RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2 = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView2 == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentGeneralLivingBinding((LinearLayout) rootView, msPaintFl,
          msRoomSvgaPlayerShowView, msRoomSvgaPlayerShowView2);
    }
    // If only ms_room_svga_player_show_view is missing, ms_paint_fl passes and id still holds the
    // second id at the break. The third lookup never runs, and the message names that second id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
