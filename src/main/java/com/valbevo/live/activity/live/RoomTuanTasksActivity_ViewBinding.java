/*
 * Binds RoomTuanTasksActivity's views. v_top is assigned to vTop and, like iv_arrow_left, gets a
 * click listener that calls the no-argument onClick. rv_recyclerview is assigned to
 * rvRecyclerview. unbind clears the two fields and both listeners, and it throws if it is run a
 * second time.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomTuanTasksActivity_ViewBinding implements Unbinder {
  private RoomTuanTasksActivity target;

  private View viewVTop;

  private View viewIvArrowLeft;

  @UiThread
  public RoomTuanTasksActivity_ViewBinding(RoomTuanTasksActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomTuanTasksActivity_ViewBinding(final RoomTuanTasksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if v_top is absent. The description names both the field and the method this view
    // serves.
    view = Utils.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'onClick'");
    target.vTop = view;
    viewVTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no View argument, so both listeners call it the same way and either tap
        // finishes the activity.
        target.onClick();
      }
    });
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'");
    viewIvArrowLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTuanTasksActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.rvRecyclerview = null;

    viewVTop.setOnClickListener(null);
    viewVTop = null;
    viewIvArrowLeft.setOnClickListener(null);
    viewIvArrowLeft = null;
  }
}
