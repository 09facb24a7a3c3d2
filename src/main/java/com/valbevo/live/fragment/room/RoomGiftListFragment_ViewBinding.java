/*
 * Binds the four view fields of RoomGiftListFragment to views found by id in the inflated layout,
 * and clears them again on unbind. The fragment creates it through ButterKnife.bind in initViews
 * and calls unbind in onDestroyView.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.NoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class RoomGiftListFragment_ViewBinding implements Unbinder {
  private RoomGiftListFragment target;

  @UiThread
  public RoomGiftListFragment_ViewBinding(RoomGiftListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here instead of
    // leaving the field null.
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", NoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvKaizhenaituan = Utils.findRequiredViewAsType(source, R.id.tv_kaizhenaituan, "field 'tvKaizhenaituan'", TextView.class);
    target.llZhenaituan = Utils.findRequiredViewAsType(source, R.id.ll_zhenaituan, "field 'llZhenaituan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftListFragment target = this.target;
    // Unbinding twice throws, so each binding's unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicViewPager = null;
    target.indicator = null;
    target.tvKaizhenaituan = null;
    target.llZhenaituan = null;
  }
}
