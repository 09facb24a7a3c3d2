/*
 * Binds the float_auto_send_gift_layout tree: an RLinearLayout root from an imported widget
 * library plus eight children, namely four ImageViews, three TextViews and a WaterWaveView from
 * this app's voice-room package. inflate loads the layout and hands the root to bind. bind
 * resolves the children by ID in the order the fields are declared and constructs the binding only
 * when every lookup succeeds. Otherwise it throws with the missing ID's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.voice.WaterWaveView;
import com.ruffian.library.widget.RLinearLayout;

public final class FloatAutoSendGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivStatusView;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final WaterWaveView mWaterWaveView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Called only from bind, with each view already checked for null, so all eight final public
   * fields are non-null for the life of the instance.
   */
  private FloatAutoSendGiftLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivStatusView,
      @NonNull ImageView ivStop, @NonNull WaterWaveView mWaterWaveView,
      @NonNull TextView tvCountDown, @NonNull TextView tvMoney, @NonNull TextView tvTimeView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivStatusView = ivStatusView;
    this.ivStop = ivStop;
    this.mWaterWaveView = mWaterWaveView;
    this.tvCountDown = tvCountDown;
    this.tvMoney = tvMoney;
    this.tvTimeView = tvTimeView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAutoSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAutoSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it; adding to the parent,
    // when asked, happens on the next line.
    View root = inflater.inflate(R.layout.float_auto_send_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAutoSendGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss. If iv_close is found but iv_gift is not, id is left at
      // R.id.iv_gift and the six later views are not searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_status_view;
      ImageView ivStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusView == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.mWaterWaveView;
      // The lookup is typed by assignment, so a view with this ID that is not a WaterWaveView
      // fails with ClassCastException rather than the missing-view error.
      WaterWaveView mWaterWaveView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterWaveView == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      // The root must be an RLinearLayout for this cast to succeed.
      return new FloatAutoSendGiftLayoutBinding((RLinearLayout) rootView, ivClose, ivGift,
          ivStatusView, ivStop, mWaterWaveView, tvCountDown, tvMoney, tvTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
