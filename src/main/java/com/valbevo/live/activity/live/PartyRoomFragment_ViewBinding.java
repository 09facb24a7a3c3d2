/*
 * Binds PartyRoomFragment's title strip and pager to its fields, searching the inflated root view
 * it is given; neither view gets a click handler here. unbind nulls both fields and throws if
 * called a second time.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PartyRoomFragment_ViewBinding implements Unbinder {
  private PartyRoomFragment target;

  /**
   * Only this two-argument form exists, so the caller must supply the fragment's inflated view as
   * the search root.
   */
  @UiThread
  public PartyRoomFragment_ViewBinding(PartyRoomFragment target, View source) {
    this.target = target;

    target.rvTablayout = Utils.findRequiredViewAsType(source, R.id.rv_tablayout, "field 'rvTablayout'", RecyclerView.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTablayout = null;
    target.vpViewpager = null;
  }
}
