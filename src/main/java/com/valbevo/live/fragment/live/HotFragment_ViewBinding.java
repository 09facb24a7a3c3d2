/*
 * ButterKnife view binding for HotFragment: the constructor finds the tab layout and view pager by
 * id in the inflated view and assigns them to the fragment's fields, and unbind sets those fields
 * back to null. Utils.findRequiredViewAsType fails if a view is absent or of another type.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout1;
import com.valbevo.live.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.mTabLayout_2 = Utils.findRequiredViewAsType(source, R.id.fh_tl_2, "field 'mTabLayout_2'", CommonTabLayout1.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fh_vp_2, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout_2 = null;
    target.mViewPager = null;
  }
}
