/*
 * Fills and clears the three view fields of RankTuhaoFragment. The constructor looks up each field
 * by id in the given view, and unbind sets them back to null and rejects any second call.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankTuhaoFragment_ViewBinding implements Unbinder {
  private RankTuhaoFragment target;

  @UiThread
  public RankTuhaoFragment_ViewBinding(RankTuhaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // that lacks any of these views fails when binding.
    target.vpViewpagerZhubo = Utils.findRequiredViewAsType(source, R.id.vp_viewpager_zhubo, "field 'vpViewpagerZhubo'", ViewPager2.class);
    target.mRfl = Utils.findRequiredViewAsType(source, R.id.mRfl, "field 'mRfl'", RFrameLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankTuhaoFragment target = this.target;
    // target is cleared before the fields, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewpagerZhubo = null;
    target.mRfl = null;
    target.mMagicIndicator = null;
  }
}
