/*
 * Connects a MyProfitVoiceDetailActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's matching field. It also attaches debounced
 * click listeners to the withdraw and exchange views, and both listeners route to the activity's
 * onClick(View). Those two clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field the constructor set and works only once; a second call
 * throws.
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

public class MyProfitVoiceDetailActivity_ViewBinding implements Unbinder {
  private MyProfitVoiceDetailActivity target;

  private View withdrawView;

  private View exchangeView;

  @UiThread
  public MyProfitVoiceDetailActivity_ViewBinding(MyProfitVoiceDetailActivity target) {
    // Searches the whole window's decor view, so it must run after the activity's content view has
    // been set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitVoiceDetailActivity_ViewBinding(final MyProfitVoiceDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // and the quoted description names the field in that error.
    target.tvNumVoice = Utils.findRequiredViewAsType(source, R.id.mTvValue, "field 'tvNumVoice'", TextView.class);
    target.tvMoneyVoice = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'tvMoneyVoice'", TextView.class);
    target.tvDiamondsVoice = Utils.findRequiredViewAsType(source, R.id.mTvDiamond, "field 'tvDiamondsVoice'", TextView.class);
    target.tvGoDetailedVoice = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'tvGoDetailedVoice'", TextView.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    // The description names both the field and the method because this view feeds the
    // tvGoWithdrawVoice field and also the click handler.
    View view = Utils.findRequiredView(source, R.id.mTvGoWithdraw, "field 'tvGoWithdrawVoice' and method 'onClick'");
    target.tvGoWithdrawVoice = Utils.castView(view,
                R.id.mTvGoWithdraw, "field 'tvGoWithdrawVoice'", TextView.class);
    // Kept only so unbind can remove the listener without needing the activity's field, which
    // unbind clears first.
    withdrawView = view;
    // The debouncing listener drops rapid repeat clicks; the same onClick(View) serves both views
    // and receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.onClick(v);
            }
          });
    View view1 = Utils.findRequiredView(source, R.id.mTvExchange, "field 'tvGoExchangeVoice' and method 'onClick'");
    target.tvGoExchangeVoice = Utils.castView(view1,
                R.id.mTvExchange, "field 'tvGoExchangeVoice'", TextView.class);
    exchangeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.onClick(v);
            }
          });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitVoiceDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumVoice = null;
    target.tvMoneyVoice = null;
    target.tvDiamondsVoice = null;
    target.tvGoDetailedVoice = null;
    target.stTablayout = null;
    target.vpViewpager = null;
    target.tvGoWithdrawVoice = null;
    target.tvGoExchangeVoice = null;

    // Removing the listeners breaks the reference from the views back to the anonymous listeners,
    // and through them to the activity.
    withdrawView.setOnClickListener(null);
    withdrawView=null;
    exchangeView.setOnClickListener(null);
    exchangeView=null;
  }
}
