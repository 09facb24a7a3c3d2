/*
 * Binds MyIntegralActivity's tab layout, pager and credit text view from a root view. Clicks on
 * the exchange-gift view go to the activity's no-argument onClick. unbind clears the fields and
 * the listener, and a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View exchangeView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // The decor view serves as the lookup root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.stTablayout = null;
    target.vpViewpager = null;
    target.tvIntegral = null;

    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The exchange view has no field on the activity. Keeping it here is the only way unbind can
    // remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_exchange_gift, "method 'onClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }
}
