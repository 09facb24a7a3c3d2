/*
 * Connects RedPacketResultPopup's annotated fields and click handler to views in its layout, and
 * undoes that connection on unbind. The constructor looks up the title, icon and description views
 * and wires the receive and close views to the popup's onClick. unbind clears all of these and may
 * run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.wheelview.R;

public class RedPacketResultPopup_ViewBinding implements Unbinder {
  private RedPacketResultPopup target;

  private View receiveHappyView;

  private View closeView;

  @UiThread
  public RedPacketResultPopup_ViewBinding(RedPacketResultPopup target) {
    // The popup is the root of its own layout, so it serves as both the target and the view
    // searched.
    this(target, target);
  }

  @UiThread
  public RedPacketResultPopup_ViewBinding(final RedPacketResultPopup target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvResultDes = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_result_des, "field 'tvResultDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_receive_happy, "method 'onClick'");
    receiveHappyView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.iv_close, "method 'onClick'");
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
    RedPacketResultPopup target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPoint = null;
    target.tvResultDes = null;

    receiveHappyView.setOnClickListener(null);
    receiveHappyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
