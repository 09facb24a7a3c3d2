/*
 * Binds RoomRankZhuboFragment's pager and segment tab fields to the inflated layout and sends
 * debounced clicks on fl_title_right to the fragment's onClick. unbind reverses both and throws if
 * called a second time.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valbevo.live.R;

public class RoomRankZhuboFragment_ViewBinding implements Unbinder {
  private RoomRankZhuboFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View flTitleRightView;

  /**
   * Both lookups are required; a missing id or a mismatched view class throws here.
   */
  @UiThread
  public RoomRankZhuboFragment_ViewBinding(final RoomRankZhuboFragment target, View source) {
    this.target = target;

    View view;
    target.vpViewpagerZhubo = Utils.findRequiredViewAsType(source, R.id.vp_viewpager_zhubo, "field 'vpViewpagerZhubo'", ViewPager.class);
    target.stlSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_segment_tab_layout, "field 'stlSegmentTabLayout'", SegmentTabLayout.class);
    // The title-right view has no fragment field and is reachable only through flTitleRightView.
    view = Utils.findRequiredView(source, R.id.fl_title_right, "method 'onClick'");
    flTitleRightView = view;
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
    RoomRankZhuboFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewpagerZhubo = null;
    target.stlSegmentTabLayout = null;

    // Clearing the listener drops the captured fragment reference held by the view.
    flTitleRightView.setOnClickListener(null);
    flTitleRightView = null;
  }
}
