/*
 * Attaches click listeners on RedPacketResultNothingPopup's tv_receive_happy and iv_close views,
 * both calling its onClick. No view fields are set. unbind detaches the listeners exactly once.
 */
package com.valbevo.live.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RedPacketResultNothingPopup_ViewBinding implements Unbinder {
  private RedPacketResultNothingPopup target;

  /**
   * Both views are kept only so that unbind can detach their listeners.
   */
  private View receiveView;

  private View closeView;

  @UiThread
  public RedPacketResultNothingPopup_ViewBinding(RedPacketResultNothingPopup target) {
    this(target, target);
  }

  @UiThread
  public RedPacketResultNothingPopup_ViewBinding(final RedPacketResultNothingPopup target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks tv_receive_happy.
    view = Utils.findRequiredView(source, R.id.tv_receive_happy, "method 'onClick'");
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. The popup does not null its unbinder, so it relies on onDestroy
    // running only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listeners stops late taps from reaching a popup that is already destroyed.
    receiveView.setOnClickListener(null);
    receiveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
