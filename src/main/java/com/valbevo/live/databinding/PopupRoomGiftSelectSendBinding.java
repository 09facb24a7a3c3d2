/*
 * Wraps the popup_room_gift_select_send layout and holds its LinearLayout root, the countdown
 * TextView and the SVGAImageView. Either inflate overload builds the view tree and passes it to
 * bind, which checks prgss_count_down_tv before svgaImageView. bind builds the binding only when
 * both views are found. The fields are final and are set once in the private constructor, so every
 * instance holds all three views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

public final class PopupRoomGiftSelectSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prgssCountDownTv;

  @NonNull
  public final SVGAImageView svgaImageView;

  private PopupRoomGiftSelectSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prgssCountDownTv, @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.prgssCountDownTv = prgssCountDownTv;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomGiftSelectSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomGiftSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_gift_select_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomGiftSelectSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prgss_count_down_tv;
      TextView prgssCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (prgssCountDownTv == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      // The result of the generic lookup is cast on assignment. A view with this id that is not an
      // SVGAImageView throws ClassCastException here instead of returning null.
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      return new PopupRoomGiftSelectSendBinding((LinearLayout) rootView, prgssCountDownTv,
          svgaImageView);
    }
    // This line is reached only after a break, and id still holds the constant that was just
    // tried. If both views are absent, the message names prgss_count_down_tv, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
