/*
 * Sets ContributionAnchorActivity's tab strip and pager fields from a view tree and clears them on
 * unbind. The single-argument constructor uses the window's decor view as the search root.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class ContributionAnchorActivity_ViewBinding implements Unbinder {
  private ContributionAnchorActivity target;

  @UiThread
  public ContributionAnchorActivity_ViewBinding(ContributionAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionAnchorActivity_ViewBinding(ContributionAnchorActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, with this description naming the field in the
    // message.
    target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionAnchorActivity target = this.target;
    // Blocks a second unbind, which would otherwise clear fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTablayout = null;
    target.vpViewpager = null;
  }
}
