/*
 * Binds the teen-mode screen's confirm text and description text to the activity and routes
 * confirm taps to its no-argument onClick; unbind reverses this once and throws on a second call.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

/**
 * 青少年模式
 */

public class TeenModeActivity_ViewBinding implements Unbinder {
  private TeenModeActivity target;

  /**
   * Held only so unbind can detach the listener from the confirm view.
   */
  private View tvOkView;

  @UiThread
  public TeenModeActivity_ViewBinding(TeenModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModeActivity_ViewBinding(final TeenModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The tapped view is not passed on, because the target's onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenModeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvDes = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
