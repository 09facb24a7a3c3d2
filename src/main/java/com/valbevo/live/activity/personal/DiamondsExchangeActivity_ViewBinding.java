/*
 * Wires DiamondsExchangeActivity's avatar, name, balance, list and pay button to views under a
 * root view. Pay-button clicks go to the activity's onClick through a debouncing listener. unbind
 * clears the fields and detaches that listener, and it may run only once.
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

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiamondsExchangeActivity_ViewBinding implements Unbinder {
  private DiamondsExchangeActivity target;

  /**
   * Kept so unbind can remove the click listener after target's tvPay has been nulled.
   */
  private View payView;

  @UiThread
  public DiamondsExchangeActivity_ViewBinding(DiamondsExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiamondsExchangeActivity_ViewBinding(final DiamondsExchangeActivity target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    View view;
    // tv_pay is looked up once and serves both as the tvPay field and as the click source, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    // The debouncing base ignores a click that follows another too quickly and only then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondsExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvValue = null;
    target.rvRecyclerview = null;
    target.tvPay = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are already
    // null.
    payView.setOnClickListener(null);
    payView = null;
  }
}
