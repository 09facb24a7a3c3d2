/*
 * Binds the popup_result_red_packet layout: a LinearLayout root with two ImageViews and three
 * TextViews. inflate turns the layout into views and passes the root to bind, which searches for
 * ivClose, ivPoint, tvReceiveHappy, tvResultDes and tvTitle in turn. The first id not found ends
 * the search and is reported by name in a NullPointerException, so a returned binding has all five
 * fields set.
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

public final class PopupResultRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvReceiveHappy;

  @NonNull
  public final TextView tvResultDes;

  @NonNull
  public final TextView tvTitle;

  private PopupResultRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPoint, @NonNull TextView tvReceiveHappy, @NonNull TextView tvResultDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPoint = ivPoint;
    this.tvReceiveHappy = tvReceiveHappy;
    this.tvResultDes = tvResultDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResultRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here by addView rather than by the inflater, and before bind runs. A null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PopupResultRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_result_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResultRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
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

      // tvTitle's id is read from lib.wheelview.R, not the app's R. The layout's title view must
      // carry that same id value for this lookup to succeed.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupResultRedPacketBinding((LinearLayout) rootView, ivClose, ivPoint,
          tvReceiveHappy, tvResultDes, tvTitle);
    }
    // Example: if iv_point is missing, id still holds R.id.iv_point from the step that failed, and
    // the message ends with its full name in the form package:id/iv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
