/*
 * Connects RedPacketPopup's view fields to views found in the popup's layout. It routes clicks on
 * the action, grab, countdown and close views to the popup's onClick. unbind reverses both steps
 * exactly once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RedPacketPopup_ViewBinding implements Unbinder {
  private RedPacketPopup target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View actionView;

  private View getView;

  private View downTimeView;

  private View closeView;

  @UiThread
  public RedPacketPopup_ViewBinding(RedPacketPopup target) {
    // With one argument, the popup itself is the root that views are looked up in.
    this(target, target);
  }

  @UiThread
  public RedPacketPopup_ViewBinding(final RedPacketPopup target, View source) {
    this.target = target;

    // The required lookups fail at bind time if an id is missing from the layout or has another
    // view type.
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tvTotalPoint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
    target.mRlDes = Utils.findRequiredViewAsType(source, R.id.mRlDes, "field 'mRlDes'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvAction, "field 'mTvAction' and method 'onClick'");
    target.mTvAction = Utils.castView(view, R.id.mTvAction, "field 'mTvAction'", TextView.class);
    actionView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_get, "field 'ivGet' and method 'onClick'");
    target.ivGet = Utils.castView(view, R.id.iv_get, "field 'ivGet'", ImageView.class);
    getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime' and method 'onClick'");
    target.tvDownTime = Utils.castView(view, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    downTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view has no field on the popup; only its listener is set.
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
    RedPacketPopup target = this.target;
    // A second unbind throws. RedPacketPopup avoids this by nulling its unbinder after the first
    // call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields is why the popup's timer and late callbacks must stop touching views
    // after onDestroy.
    target.tvTotalPoint = null;
    target.tvTitle = null;
    target.mTvDes = null;
    target.mRlDes = null;
    target.mTvAction = null;
    target.ivAvatar = null;
    target.ivGet = null;
    target.tvDownTime = null;

    actionView.setOnClickListener(null);
    actionView = null;
    getView.setOnClickListener(null);
    getView = null;
    downTimeView.setOnClickListener(null);
    downTimeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
