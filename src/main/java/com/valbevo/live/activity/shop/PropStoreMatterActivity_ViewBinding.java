/*
 * Binds the activity's annotated view fields and its two click targets on the UI thread, routing
 * both clicks to target.onClick through debouncing listeners. unbind reverses this by nulling the
 * fields and detaching the listeners, and it can succeed only once.
 */
package com.valbevo.live.activity.shop;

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

public class PropStoreMatterActivity_ViewBinding
implements Unbinder
{
  private PropStoreMatterActivity target;
  private View exchangeTipView;
  private View sceneView;
  
  @UiThread
  public PropStoreMatterActivity_ViewBinding(PropStoreMatterActivity target)
  {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public PropStoreMatterActivity_ViewBinding(final PropStoreMatterActivity target, View source)
  {
    this.target = target;
    // The required lookups throw if the layout lacks the id or if the view has a different type,
    // so a layout change fails immediately at bind time.
    target.stlTablayout = ((SlidingTabLayout)Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class));
    target.vpViewpager = ((ViewPager)Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class));
    target.tvMasonry = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_masonry, "field 'tvMasonry'", TextView.class));
    target.tvSpecies = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_species, "field 'tvSpecies'", TextView.class));
    View view = Utils.findRequiredView(source, R.id.mExchangeTipTv, "field 'mExchangeTipTv' and method 'onClick'");
    target.mExchangeTipTv = ((TextView)Utils.castView(view, R.id.mExchangeTipTv, "field 'mExchangeTipTv'", TextView.class));
    // Both click views are kept here only so unbind can remove their listeners.
    this.exchangeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_scene, "method 'onClick'");
    this.sceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PropStoreMatterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.stlTablayout = null;
    target.vpViewpager = null;
    target.tvMasonry = null;
    target.tvSpecies = null;
    target.mExchangeTipTv = null;
    this.exchangeTipView.setOnClickListener(null);
    this.exchangeTipView = null;
    this.sceneView.setOnClickListener(null);
    this.sceneView = null;
  }
}
