/*
 * Binds MyProfitStarDetailActivity's fields to views in its layout and links the withdraw and
 * exchange views to its onClick. Construction looks up every view under the given root, which by
 * default is the window's decor view. unbind clears the fields and listeners and may run only
 * once.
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

public class MyProfitStarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyProfitStarDetailActivity target;

  private View viewGoWithdraw;

  private View viewExchange;

  @UiThread
  public MyProfitStarDetailActivity_ViewBinding(MyProfitStarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitStarDetailActivity_ViewBinding(final MyProfitStarDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Field names differ from the layout IDs; for example, tvNumStar comes from mTvValue. The
    // description string names the field, so a missing or mistyped view fails with that field's
    // name.
    target.tvNumStar = Utils.findRequiredViewAsType(source, R.id.mTvValue, "field 'tvNumStar'", TextView.class);
    target.tvMoneyStar = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'tvMoneyStar'", TextView.class);
    target.tvDiamondsStar = Utils.findRequiredViewAsType(source, R.id.mTvDiamond, "field 'tvDiamondsStar'", TextView.class);
    target.tvGoDetailedStar = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'tvGoDetailedStar'", TextView.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    // The withdraw view is bound and wired here even though initData later hides it; hiding the
    // view doesn't remove the listener.
    view = Utils.findRequiredView(source, R.id.mTvGoWithdraw, "field 'tvGoWithdrawStar' and method 'onClick'");
    target.tvGoWithdrawStar = Utils.castView(view, R.id.mTvGoWithdraw, "field 'tvGoWithdrawStar'", TextView.class);
    viewGoWithdraw = view;
    // Debounced: a tap that arrives after a handled tap, before the main thread re-enables clicks,
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvExchange, "field 'tvGoExchangeStar' and method 'onClick'");
    target.tvGoExchangeStar = Utils.castView(view, R.id.mTvExchange, "field 'tvGoExchangeStar'", TextView.class);
    viewExchange = view;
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
    MyProfitStarDetailActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumStar = null;
    target.tvMoneyStar = null;
    target.tvDiamondsStar = null;
    target.tvGoDetailedStar = null;
    target.stTablayout = null;
    target.vpViewpager = null;
    target.tvGoWithdrawStar = null;
    target.tvGoExchangeStar = null;

    // Detaching the listeners releases the views' hold on the activity through the anonymous
    // listeners.
    viewGoWithdraw.setOnClickListener(null);
    viewGoWithdraw = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
