/*
 * Binds the view_room_svga_show layout, a RelativeLayout root holding a click view, an
 * SVGAImageView and an MxVideoView, to typed fields. Each inflate overload routes through bind.
 * bind checks view_click, then vrss_svga, then vrss_videoView, and throws a NullPointerException
 * naming the first one that is absent. Otherwise the private constructor stores the three children
 * alongside the root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.room.lux.MxVideoView;

public final class ViewRoomSvgaShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewClick;

  @NonNull
  public final SVGAImageView vrssSvga;

  @NonNull
  public final MxVideoView vrssVideoView;

  private ViewRoomSvgaShowBinding(@NonNull RelativeLayout rootView, @NonNull View viewClick,
      @NonNull SVGAImageView vrssSvga, @NonNull MxVideoView vrssVideoView) {
    this.rootView = rootView;
    this.viewClick = viewClick;
    this.vrssSvga = vrssSvga;
    this.vrssVideoView = vrssVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSvgaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSvgaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams. Attaching happens through addView
    // below so bind receives the inflated root, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_room_svga_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSvgaShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.vrss_svga;
      SVGAImageView vrssSvga = ViewBindings.findChildViewById(rootView, id);
      if (vrssSvga == null) {
        break missingId;
      }

      id = R.id.vrss_videoView;
      // A view with this id but of a class other than MxVideoView fails with ClassCastException on
      // this assignment rather than reaching the missing-id path.
      MxVideoView vrssVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vrssVideoView == null) {
        break missingId;
      }

      return new ViewRoomSvgaShowBinding((RelativeLayout) rootView, viewClick, vrssSvga,
          vrssVideoView);
    }
    // id is left at the first failed lookup, and getResourceName turns it into the full resource
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
