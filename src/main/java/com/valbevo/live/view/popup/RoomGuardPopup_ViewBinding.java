/*
 * Binds RoomGuardPopup's three view fields by id from the popup's own view tree and clears them
 * again in unbind(). Lookups throw if an id is missing or has the wrong class, and unbind() throws
 * if called a second time.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.QdViewPager;

public class RoomGuardPopup_ViewBinding implements Unbinder {
  private RoomGuardPopup target;

  @UiThread
  public RoomGuardPopup_ViewBinding(RoomGuardPopup target) {
    this(target, target);
  }

  @UiThread
  public RoomGuardPopup_ViewBinding(RoomGuardPopup target, View source) {
    this.target = target;

    target.ivGuardBg = Utils.findRequiredViewAsType(source, R.id.iv_guard_bg, "field 'ivGuardBg'", ImageView.class);
    // This lookup uses a literal id rather than an R constant. It has to stay equal to the id in
    // the popup's @BindView on vpViewpager.
    target.vpViewpager = Utils.findRequiredViewAsType(source, 2131366225, "field 'vpViewpager'", QdViewPager.class);
    target.tlGuard = Utils.findRequiredViewAsType(source, R.id.tl_guard, "field 'tlGuard'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGuardPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call fail at the check above.
    this.target = null;

    target.ivGuardBg = null;
    target.vpViewpager = null;
    target.tlGuard = null;
  }
}
