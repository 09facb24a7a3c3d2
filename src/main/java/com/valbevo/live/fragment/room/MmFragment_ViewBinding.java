/*
 * Binds MmFragment's layout views to its fields and sends clicks on four views to
 * MmFragment.onClick through debouncing listeners. The constructor looks up every view in `source`
 * and wires the listeners. unbind reverses this by clearing the fragment's fields and detaching
 * each listener. A binding instance can be unbound only once.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class MmFragment_ViewBinding implements Unbinder {
  private MmFragment target;

  /**
   * Each click-wired view is kept here so that unbind can detach its listener. ll_mm_pre,
   * iv_mirror and v_cancel have no field on the target, so these fields are their only references.
   */
  private View vShelterView;

  private View llMmPreView;

  private View ivMirrorView;

  private View vCancelView;

  @UiThread
  public MmFragment_ViewBinding(final MmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from `source` or the view has another
    // type. The quoted description names the field in that error.
    target.dsbSeekbar = Utils.findRequiredViewAsType(source, R.id.dsb_seekbar, "field 'dsbSeekbar'", DiscreteSeekBar.class);
    target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    // v_shelter is both a field on the target and a click source, so the same view is stored in
    // two places.
    view = Utils.findRequiredView(source, R.id.v_shelter, "field 'vShelter' and method 'onClick'");
    target.vShelter = view;
    vShelterView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the tapped view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_switch_des = Utils.findRequiredViewAsType(source, R.id.tv_switch_des, "field 'tv_switch_des'", TextView.class);
    target.iv_switch_img = Utils.findRequiredViewAsType(source, R.id.iv_switch_img, "field 'iv_switch_img'", ImageView.class);
    target.llMmSeek = Utils.findRequiredViewAsType(source, R.id.ll_mm_seek, "field 'llMmSeek'", LinearLayout.class);
    target.llMmContent = Utils.findRequiredViewAsType(source, R.id.ll_mm_content, "field 'llMmContent'", LinearLayout.class);
    // Only a click listener is bound for ll_mm_pre; the fragment never receives this view as a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_mm_pre, "method 'onClick'");
    llMmPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror, "method 'onClick'");
    ivMirrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cancel, "method 'onClick'");
    vCancelView = view;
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
    MmFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target is nulled first, so any later
    // call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dsbSeekbar = null;
    target.stlTablayout = null;
    target.vpViewpager = null;
    target.vShelter = null;
    target.tv_switch_des = null;
    target.iv_switch_img = null;
    target.llMmSeek = null;
    target.llMmContent = null;

    // Listeners are removed because each anonymous listener captures the fragment; otherwise the
    // views would keep it reachable after unbinding.
    vShelterView.setOnClickListener(null);
    vShelterView = null;
    llMmPreView.setOnClickListener(null);
    llMmPreView = null;
    ivMirrorView.setOnClickListener(null);
    ivMirrorView = null;
    vCancelView.setOnClickListener(null);
    vCancelView = null;
  }
}
