/*
 * Binds the popup_result_nothing_red_packet layout: a LinearLayout root holding an ImageView and
 * two TextViews. Both inflate methods end in bind, which looks up ivClose, tvReceiveHappy and
 * tvResultDes in that order. It throws NullPointerException with the resource name of the first
 * one missing, so a binding is only ever returned with all three fields set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupResultNothingRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReceiveHappy;

  @NonNull
  public final TextView tvResultDes;

  private PopupResultNothingRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvReceiveHappy, @NonNull TextView tvResultDes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReceiveHappy = tvReceiveHappy;
    this.tvResultDes = tvResultDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout params from the XML are not applied and nothing
   * is attached.
   */
  @NonNull
  public static PopupResultNothingRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResultNothingRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_result_nothing_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResultNothingRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If a view with this id exists but is not an ImageView, the assignment fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_receive_happy;
      TextView tvReceiveHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveHappy == null) {
        break missingId;
      }

      id = R.id.tv_result_des;
      TextView tvResultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDes == null) {
        break missingId;
      }

      return new PopupResultNothingRedPacketBinding((LinearLayout) rootView, ivClose,
          tvReceiveHappy, tvResultDes);
    }
    // Reached only through a break, so id names the lookup that returned null. For example, it
    // holds R.id.tv_receive_happy when only ivClose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
