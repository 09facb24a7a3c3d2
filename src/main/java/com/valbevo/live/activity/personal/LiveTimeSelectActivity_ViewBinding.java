/*
 * Wires LiveTimeSelectActivity's views for the Butter Knife library. The constructor finds seven
 * views in the given root, stores them in the activity's fields, and sends taps on the start and
 * end rows to the activity's onClick. unbind undoes this by nulling those fields and removing both
 * listeners, and it can run only once per binding.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import lib.wheelview.one.TimePickWheelView;

public class LiveTimeSelectActivity_ViewBinding implements Unbinder {
  private LiveTimeSelectActivity target;

  /**
   * Kept only so unbind can remove the start row's listener after the activity's own field has
   * been nulled.
   */
  private View startTimeLlView;

  private View endTimeLlView;

  @UiThread
  public LiveTimeSelectActivity_ViewBinding(LiveTimeSelectActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTimeSelectActivity_ViewBinding(final LiveTimeSelectActivity target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.tvStartLine = Utils.findRequiredViewAsType(source, R.id.tv_start_line, "field 'tvStartLine'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, so a layout without the start row fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onClick'");
    target.startTimeLl = Utils.castView(view, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    startTimeLlView = view;
    // Both rows share the activity's single onClick, which gets the tapped view so it can tell the
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.tvEndLine = Utils.findRequiredViewAsType(source, R.id.tv_end_line, "field 'tvEndLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onClick'");
    target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    endTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twDate = Utils.findRequiredViewAsType(source, R.id.tw_date, "field 'twDate'", TimePickWheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTimeSelectActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields on an activity
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.tvStartLine = null;
    target.startTimeLl = null;
    target.endTime = null;
    target.tvEndLine = null;
    target.endTimeLl = null;
    target.twDate = null;

    startTimeLlView.setOnClickListener(null);
    startTimeLlView = null;
    endTimeLlView.setOnClickListener(null);
    endTimeLlView = null;
  }
}
