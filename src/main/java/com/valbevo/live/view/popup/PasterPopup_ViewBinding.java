/*
 * Fills PasterPopup's tab strip and pager fields from its layout, failing if either id is missing
 * or has the wrong type, and clears both fields on unbind.
 */
package com.valbevo.live.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class PasterPopup_ViewBinding implements Unbinder {
  private PasterPopup target;

  @UiThread
  public PasterPopup_ViewBinding(PasterPopup target) {
    // The one-argument form looks up the views inside the popup itself.
    this(target, target);
  }

  @UiThread
  public PasterPopup_ViewBinding(PasterPopup target, View source) {
    this.target = target;

    target.tl2 = Utils.findRequiredViewAsType(source, R.id.prcg_tl_2, "field 'tl2'", SlidingTabLayout.class);
    target.vpPaster = Utils.findRequiredViewAsType(source, R.id.vp_paster, "field 'vpPaster'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasterPopup target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl2 = null;
    target.vpPaster = null;
  }
}
