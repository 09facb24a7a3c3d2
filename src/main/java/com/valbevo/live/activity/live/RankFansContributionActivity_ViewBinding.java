/*
 * Binds a RankFansContributionActivity's MagicIndicator and ViewPager2 to its fields by looking
 * them up under a root view, and sets those fields back to null on unbind.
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

public class RankFansContributionActivity_ViewBinding implements Unbinder {
  private RankFansContributionActivity target;

  @UiThread
  public RankFansContributionActivity_ViewBinding(RankFansContributionActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankFansContributionActivity_ViewBinding(RankFansContributionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFansContributionActivity target = this.target;
    // Unbinding works once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpViewpager = null;
  }
}
