/*
 * Connects HandPaintingActivity's fields to views found under a root view and routes clicks on the
 * recharge, send, clear and close controls to the activity's onClick. The four clickable views are
 * kept so unbind can remove their listeners and null every bound field.
 */
package com.valbevo.live.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class HandPaintingActivity_ViewBinding implements Unbinder {
  private HandPaintingActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View rechargeView;

  private View sendGiftView;

  private View clearView;

  private View closeView;

  @UiThread
  public HandPaintingActivity_ViewBinding(HandPaintingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandPaintingActivity_ViewBinding(final HandPaintingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these ids.
    target.ahpViewpager = Utils.findRequiredViewAsType(source, R.id.ahp_viewpager, "field 'ahpViewpager'", ViewPager.class);
    target.ahpTvMoney = Utils.findRequiredViewAsType(source, R.id.ahp_tv_money, "field 'ahpTvMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ahp_recharge_tv, "field 'ahpRechargeTv' and method 'onClick'");
    target.ahpRechargeTv = Utils.castView(view, R.id.ahp_recharge_tv, "field 'ahpRechargeTv'", TextView.class);
    rechargeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahp_tv_send_gift, "field 'ahpTvSendGift' and method 'onClick'");
    target.ahpTvSendGift = Utils.castView(view, R.id.ahp_tv_send_gift, "field 'ahpTvSendGift'", TextView.class);
    sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahp_clear, "field 'ahpClear' and method 'onClick'");
    target.ahpClear = Utils.castView(view, R.id.ahp_clear, "field 'ahpClear'", LinearLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahp_close, "field 'ahpClose' and method 'onClick'");
    target.ahpClose = Utils.castView(view, R.id.ahp_close, "field 'ahpClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ahpTvNum = Utils.findRequiredViewAsType(source, R.id.ahp_tv_num, "field 'ahpTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandPaintingActivity target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahpViewpager = null;
    target.ahpTvMoney = null;
    target.ahpRechargeTv = null;
    target.ahpTvSendGift = null;
    target.ahpClear = null;
    target.ahpClose = null;
    target.ahpTvNum = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
