/*
 * Binds the activity_live_time_select layout, rooted at a LinearLayout, to seven child views:
 * start and end text views with their LinearLayout rows, two line text views and a
 * TimePickWheelView. inflate produces the view tree and passes its root to bind, which resolves
 * the children by id one after another. A binding exists only when all seven resolve; otherwise
 * bind throws a NullPointerException naming the first id that failed.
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

import com.valbevo.live.R;

import lib.wheelview.one.TimePickWheelView;

public final class ActivityLiveTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final TextView tvStartLine;

  @NonNull
  public final TimePickWheelView twDate;

  private ActivityLiveTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout endTimeLl, @NonNull TextView startTime,
      @NonNull LinearLayout startTimeLl, @NonNull TextView tvEndLine,
      @NonNull TextView tvStartLine, @NonNull TimePickWheelView twDate) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLl = endTimeLl;
    this.startTime = startTime;
    this.startTimeLl = startTimeLl;
    this.tvEndLine = tvEndLine;
    this.tvStartLine = tvStartLine;
    this.twDate = twDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately, so
    // bind receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: the checks go end_time, end_time_ll, start_time, start_time_ll,
    // tv_end_line, tv_start_line, tw_date, and the block stops at the first null, so with both
    // end_time_ll and tw_date missing the message names end_time_ll.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_ll;
      LinearLayout endTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLl == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_ll;
      LinearLayout startTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.tv_end_line;
      TextView tvEndLine = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLine == null) {
        break missingId;
      }

      id = R.id.tv_start_line;
      TextView tvStartLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLine == null) {
        break missingId;
      }

      id = R.id.tw_date;
      TimePickWheelView twDate = ViewBindings.findChildViewById(rootView, id);
      if (twDate == null) {
        break missingId;
      }

      // The binding holds the cast root plus the seven found views and keeps no other state;
      // getRoot returns this same LinearLayout.
      return new ActivityLiveTimeSelectBinding((LinearLayout) rootView, endTime, endTimeLl,
          startTime, startTimeLl, tvEndLine, tvStartLine, twDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only tw_date gives "Missing required view with ID:
    // com.valbevo.live:id/tw_date".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
