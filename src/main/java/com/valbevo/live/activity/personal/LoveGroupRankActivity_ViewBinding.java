/*
 * Attaches the views of LoveGroupRankActivity to its mMagicIndicator and vp_viewpager fields, and
 * later clears them. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must be set first. unbind nulls both fields and refuses a second call.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Provides unbinding from instances of {@link LoveGroupRankActivity}.
 */
public class LoveGroupRankActivity_ViewBinding implements Unbinder {
  private LoveGroupRankActivity target;

  @UiThread
  public LoveGroupRankActivity_ViewBinding(LoveGroupRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveGroupRankActivity_ViewBinding(LoveGroupRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupRankActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vp_viewpager = null;
  }
}
