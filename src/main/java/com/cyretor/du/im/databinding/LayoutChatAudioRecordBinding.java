/*
 * Binds the chat audio-record layout: a LinearLayout root with five required children, namely a
 * RippleView, an ImageView, a RelativeLayout and two TextViews. inflate turns the layout resource
 * into a view tree and passes it to bind. bind looks the children up in a fixed order and either
 * returns a binding holding them all or throws, naming the first id it cannot find. The views are
 * reachable through the public fields only once bind has succeeded.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;
import com.cyretor.du.im.ui.view.RippleView;

public final class LayoutChatAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView ivRecord;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout llTouchStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to build an instance, and every field refers to a view that
   * was found.
   */
  private LayoutChatAudioRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView ivRecord, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout llTouchStatus, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivStatus = ivStatus;
    this.llTouchStatus = llTouchStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAudioRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the exception reports the
    // earliest one; for example, iv_record is reported before tv_tips.
    missingId: {
      id = R.id.iv_record;
      RippleView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_touch_status;
      RelativeLayout llTouchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTouchStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new LayoutChatAudioRecordBinding((LinearLayout) rootView, ivRecord, ivStatus,
          llTouchStatus, tvTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
