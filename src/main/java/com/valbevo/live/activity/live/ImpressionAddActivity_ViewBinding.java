/*
 * Binds ImpressionAddActivity's grid to its field and forwards clicks on the save button to the
 * activity's no-argument onClick. unbind clears the field and detaches the listener, and it throws
 * if called a second time.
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

public class ImpressionAddActivity_ViewBinding implements Unbinder {
  private ImpressionAddActivity target;

  /**
   * Kept only so unbind can detach the save button's listener; the activity holds no field for
   * this view.
   */
  private View submitView;

  @UiThread
  public ImpressionAddActivity_ViewBinding(ImpressionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImpressionAddActivity_ViewBinding(final ImpressionAddActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_impression, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpressionAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
