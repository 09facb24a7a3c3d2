/*
 * Binds the pager and the indicator of RoomGiftPaintListFragment by id when ButterKnife.bind runs
 * in its initViews, and nulls both on unbind.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.NoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class RoomGiftPaintListFragment_ViewBinding implements Unbinder {
  private RoomGiftPaintListFragment target;

  @UiThread
  public RoomGiftPaintListFragment_ViewBinding(RoomGiftPaintListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id, or holding another view type
    // there, fails at bind time.
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", NoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftPaintListFragment target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicViewPager = null;
    target.indicator = null;
  }
}
