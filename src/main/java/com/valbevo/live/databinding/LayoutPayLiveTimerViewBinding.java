/*
 * Inflates and binds the pay-room timer card layout, whose LinearLayout root holds a send icon and
 * two text views. inflate builds the view tree, bind finds each child and returns an object whose
 * fields are all non-null. The root also serves as llPayRoomRightCard, so that field and getRoot()
 * return the same view. A missing child ends binding with an exception that names it.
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

public final class LayoutPayLiveTimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayRoomRightCardSend;

  @NonNull
  public final LinearLayout llPayRoomRightCard;

  @NonNull
  public final TextView tvPayRoomRightCardName;

  @NonNull
  public final TextView tvPayRoomRightCardTime;

  /**
   * Private, so bind is the only way to get an instance, and every view has been found before any
   * field is set.
   */
  private LayoutPayLiveTimerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayRoomRightCardSend, @NonNull LinearLayout llPayRoomRightCard,
      @NonNull TextView tvPayRoomRightCardName, @NonNull TextView tvPayRoomRightCardTime) {
    this.rootView = rootView;
    this.ivPayRoomRightCardSend = ivPayRoomRightCardSend;
    this.llPayRoomRightCard = llPayRoomRightCard;
    this.tvPayRoomRightCardName = tvPayRoomRightCardName;
    this.tvPayRoomRightCardTime = tvPayRoomRightCardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayLiveTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches, so attaching happens once,
   * through addView; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutPayLiveTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_live_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayLiveTimerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.iv_pay_room_right_card_send;
      ImageView ivPayRoomRightCardSend = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRoomRightCardSend == null) {
        break missingId;
      }

      // Taken from the root, not looked up; the cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout llPayRoomRightCard = (LinearLayout) rootView;

      id = R.id.tv_pay_room_right_card_name;
      TextView tvPayRoomRightCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRoomRightCardName == null) {
        break missingId;
      }

      id = R.id.tv_pay_room_right_card_time;
      TextView tvPayRoomRightCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRoomRightCardTime == null) {
        break missingId;
      }

      return new LayoutPayLiveTimerViewBinding((LinearLayout) rootView, ivPayRoomRightCardSend,
          llPayRoomRightCard, tvPayRoomRightCardName, tvPayRoomRightCardTime);
    }
    // Example: if only the time view is absent, id still holds tv_pay_room_right_card_time and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
