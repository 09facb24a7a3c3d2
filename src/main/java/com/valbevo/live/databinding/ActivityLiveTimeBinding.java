/*
 * Binds the activity_live_time layout, rooted at a LinearLayout, to a RecyclerView and three
 * TextViews. The one-argument inflate forwards with a null parent and no attach, and the other
 * inflates and optionally attaches. Both end in bind, which resolves each child by id in order and
 * throws on the first one absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  private ActivityLiveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvHistoryTime,
      @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvHistoryTime = tvHistoryTime;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument overload passes, inflates the root with no layout params
    // taken from a container.
    View root = inflater.inflate(R.layout.activity_live_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_recyclerview, tv_history_time, tv_time, tv_today_time; if only tv_time is
    // missing, the first two succeed, id becomes R.id.tv_time, the break skips the return and the
    // exception names tv_time.
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityLiveTimeBinding((LinearLayout) rootView, rvRecyclerview, tvHistoryTime,
          tvTime, tvTodayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
