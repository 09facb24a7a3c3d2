/*
 * Binds MyLiangActivity's grid and renew button by id, forwards debounced renew-button clicks to
 * onClick, and clears both in unbind.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MyLiangActivity_ViewBinding implements Unbinder {
  private MyLiangActivity target;

  /**
   * Kept so unbind can remove the renew button's click listener.
   */
  private View sourceView;

  @UiThread
  public MyLiangActivity_ViewBinding(MyLiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiangActivity_ViewBinding(final MyLiangActivity target, View source) {
    this.target = target;

    View view;
    target.rvHaoma = Utils.findRequiredViewAsType(source, R.id.rv_haoma, "field 'rvHaoma'", RecyclerView.class);
    // The renew button is both a field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_btn_xufei, "field 'tvBtnXufei' and method 'onClick'");
    target.tvBtnXufei = Utils.castView(view, R.id.tv_btn_xufei, "field 'tvBtnXufei'", TextView.class);
    sourceView = view;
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
    MyLiangActivity target = this.target;
    // Fails on a second call because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHaoma = null;
    target.tvBtnXufei = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
