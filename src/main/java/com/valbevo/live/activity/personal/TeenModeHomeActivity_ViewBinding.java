/*
 * Binds the teen-mode home's grid and title to the activity and routes taps on the right-hand icon
 * to its no-argument onClick; unbind nulls both fields and detaches that listener, and throws if
 * called a second time.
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

import lib.wheelview.R;

/**
 * 青少年模式首页
 */

public class TeenModeHomeActivity_ViewBinding implements Unbinder {
  private TeenModeHomeActivity target;

  /**
   * The icon has no field on the activity, so this reference exists only for removing its listener
   * in unbind.
   */
  private View ivRightView;

  @UiThread
  public TeenModeHomeActivity_ViewBinding(TeenModeHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModeHomeActivity_ViewBinding(final TeenModeHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    // The title id is resolved through lib.wheelview.R, while the grid and icon ids come from
    // com.valbevo.live.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenModeHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.tvTitle = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
