/*
 * Binds a FrameLayout-rooted layout that holds a cover ImageView, a FrameLayout container and two
 * room SVGA player views of different classes. Both inflate overloads build the view tree without
 * attaching it, add it to the parent if asked, and then call bind. bind fetches the four children
 * in order and stops at the first missing id, throwing a NullPointerException with that id's
 * resource name. The holder's fields are final, so it keeps these references for its whole
 * lifetime.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;

public final class FragmentGameLivingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoverImgs;

  @NonNull
  public final FrameLayout msPaintFl;

  /**
   * This field and the next are typed to two distinct classes, so each must match the class of the
   * view carrying its id in the layout.
   */
  @NonNull
  public final RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

  @NonNull
  public final RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

  private FragmentGameLivingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCoverImgs, @NonNull FrameLayout msPaintFl,
      @NonNull RoomSvgaPlayerShowView msRoomSvgaPlayerShowView,
      @NonNull RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2) {
    this.rootView = rootView;
    this.ivCoverImgs = ivCoverImgs;
    this.msPaintFl = msPaintFl;
    this.msRoomSvgaPlayerShowView = msRoomSvgaPlayerShowView;
    this.msRoomSvgaPlayerShowView2 = msRoomSvgaPlayerShowView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_game_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLivingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.iv_cover_imgs;
      ImageView ivCoverImgs = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImgs == null) {
        break missingId;
      }

      id = R.id.ms_paint_fl;
      FrameLayout msPaintFl = ViewBindings.findChildViewById(rootView, id);
      if (msPaintFl == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view;
      // The lookup is typed to RoomSvgaPlayerShowView. If this id were put on a
      // RoomSvgaPlayerShowView2 in the layout, this line would throw ClassCastException, and the
      // reverse holds for the next lookup.
      RoomSvgaPlayerShowView msRoomSvgaPlayerShowView = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view2;
      RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2 = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView2 == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentGameLivingBinding((FrameLayout) rootView, ivCoverImgs, msPaintFl,
          msRoomSvgaPlayerShowView, msRoomSvgaPlayerShowView2);
    }
    // Reached only through a break, so id is always the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
