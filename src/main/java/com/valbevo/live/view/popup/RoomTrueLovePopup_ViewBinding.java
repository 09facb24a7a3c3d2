/*
 * Fills the three view fields that RoomTrueLovePopup marks with @BindView, looking up their ids
 * under the given view, and clears them again when unbind is called.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.QdViewPager;

public class RoomTrueLovePopup_ViewBinding implements Unbinder {
  private RoomTrueLovePopup target;

  @UiThread
  public RoomTrueLovePopup_ViewBinding(RoomTrueLovePopup target) {
    // The popup itself serves as the view that the ids are looked up under.
    this(target, target);
  }

  @UiThread
  public RoomTrueLovePopup_ViewBinding(RoomTrueLovePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted field name appears in that message.
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", QdViewPager.class);
    target.tlTrueLove = Utils.findRequiredViewAsType(source, R.id.tl_true_love, "field 'tlTrueLove'", TabLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTrueLovePopup target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewpager = null;
    target.tlTrueLove = null;
    target.llRoot = null;
  }
}
