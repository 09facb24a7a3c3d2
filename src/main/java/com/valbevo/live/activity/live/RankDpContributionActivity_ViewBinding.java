/*
 * Butter Knife binding for the contribution ranking screen: it assigns the indicator and pager
 * fields from the layout, and unbind clears them.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankDpContributionActivity_ViewBinding implements Unbinder {
  private RankDpContributionActivity target;

  @UiThread
  public RankDpContributionActivity_ViewBinding(RankDpContributionActivity target) {
    // The views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankDpContributionActivity_ViewBinding(RankDpContributionActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has a different type.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDpContributionActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpViewpager = null;
  }
}
