/*
 * Binds FocedOfflinePopup's tvWx field and sends debounced taps on tv_next to the popup's
 * no-argument onClick. unbind clears the field and the listener, and throws if called a second
 * time.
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

public class FocedOfflinePopup_ViewBinding implements Unbinder {
  private FocedOfflinePopup target;

  /**
   * tv_next has no field in the popup, so unbind can reach it only through this reference.
   */
  private View nextView;

  @UiThread
  public FocedOfflinePopup_ViewBinding(FocedOfflinePopup target) {
    this(target, target);
  }

  @UiThread
  public FocedOfflinePopup_ViewBinding(final FocedOfflinePopup target, View source) {
    this.target = target;

    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FocedOfflinePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
