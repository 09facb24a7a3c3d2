/*
 * Binds BeWarnedLivePopup's tvTime, tvDes and tvOk fields to views in its layout by id and sends
 * clicks on tv_ok to its no-argument onClick; unbind releases these references and may run only
 * once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class BeWarnedLivePopup_ViewBinding implements Unbinder {
  private BeWarnedLivePopup target;

  private View viewTvOk;

  @UiThread
  public BeWarnedLivePopup_ViewBinding(BeWarnedLivePopup target) {
    // The popup itself is the root searched for the ids, so the views must sit inside its own
    // layout.
    this(target, target);
  }

  @UiThread
  public BeWarnedLivePopup_ViewBinding(final BeWarnedLivePopup target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    // Clicks are debounced and then forwarded without the view, because the target's handler takes
    // no argument.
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
    BeWarnedLivePopup target = this.target;
    if (target == null) {
      // A second unbind throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.tvDes = null;
    target.tvOk = null;

    // The clicked view is kept in viewTvOk because target.tvOk has already been nulled at this
    // point.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
