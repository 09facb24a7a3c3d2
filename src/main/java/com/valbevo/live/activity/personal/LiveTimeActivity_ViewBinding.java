/*
 * Connects LiveTimeActivity to its layout. The constructor fills the activity's four view fields
 * and wires the tv_time click to onClick; unbind clears the fields and removes that listener. Each
 * lookup throws if its id is missing.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveTimeActivity_ViewBinding implements Unbinder {
  private LiveTimeActivity target;

  private View timeView;

  @UiThread
  public LiveTimeActivity_ViewBinding(LiveTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTimeActivity_ViewBinding(final LiveTimeActivity target, View source) {
    this.target = target;

    target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tvTodayTime'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
    View view;
    // tv_time is both a field and a click target, so it is found once, cast for the field, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a quick double press does not launch the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTimeActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayTime = null;
    target.tvHistoryTime = null;
    target.tvTime = null;
    target.rvRecyclerview = null;

    // Only tv_time carries a listener to remove; the other views just lose their references.
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
