/*
 * Binds the views and click handling of MyProfitLiveDetailActivity to its layout, and releases
 * them again. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each required view by ID,
 * casts it and stores it in the activity's fields. The withdraw and exchange views also get click
 * listeners that forward to the activity's onClick. unbind must be called at most once, after
 * binding, and it undoes both steps.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class MyProfitLiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyProfitLiveDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; the matching activity field is cleared
   * separately.
   */
  private View viewGoWithdraw;

  private View viewExchange;

  @UiThread
  public MyProfitLiveDetailActivity_ViewBinding(MyProfitLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitLiveDetailActivity_ViewBinding(final MyProfitLiveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the ID is missing from the
    // layout or the view has the wrong type, so a layout change fails here rather than later.
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.mRlItem, "field 'mRlItem'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.mTvValue, "field 'mTvValue'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.mTvDiamond, "field 'mTvDiamond'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    // Looked up untyped first so the same view serves both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.mTvGoWithdraw, "field 'mTvGoWithdraw' and method 'onClick'");
    target.mTvGoWithdraw = Utils.castView(view, R.id.mTvGoWithdraw, "field 'mTvGoWithdraw'", TextView.class);
    viewGoWithdraw = view;
    // Debounced: a tap that arrives after a handled tap, before the main thread re-enables clicks,
    // is dropped, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvExchange, "field 'mTvExchange' and method 'onClick'");
    target.mTvExchange = Utils.castView(view, R.id.mTvExchange, "field 'mTvExchange'", TextView.class);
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
    MyProfitLiveDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlItem = null;
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvMoney = null;
    target.mTvDiamond = null;
    target.mTvDetail = null;
    target.stTablayout = null;
    target.vpViewpager = null;
    target.mTvGoWithdraw = null;
    target.mTvExchange = null;

    // Removing the listeners drops the reference to the activity that the views hold through the
    // anonymous listeners.
    viewGoWithdraw.setOnClickListener(null);
    viewGoWithdraw = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
