package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

/**
 * Binds the tab strip and view pager of FamilyIndexActivity. It sets no click handlers.
 */
public class FamilyIndexActivity_ViewBinding implements Unbinder {
  private FamilyIndexActivity target;

  @UiThread
  public FamilyIndexActivity_ViewBinding(FamilyIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyIndexActivity_ViewBinding(FamilyIndexActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another type.
    target.stSlide = Utils.findRequiredViewAsType(source, R.id.st_slide, "field 'stSlide'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyIndexActivity target = this.target;
    // Target is cleared first, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSlide = null;
    target.vpViewpager = null;
  }
}
