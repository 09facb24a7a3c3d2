/*
 * Binds LoveGroupRankFragment's list, refresh layout and empty view by id into its fields, and
 * attaches no click handlers. unbind nulls those fields and throws IllegalStateException on a
 * second call, because the first call clears target.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoveGroupRankFragment_ViewBinding implements Unbinder {
  private LoveGroupRankFragment target;

  @UiThread
  public LoveGroupRankFragment_ViewBinding(LoveGroupRankFragment target, View source) {
    this.target = target;

    // These int literals are the same ids the member-list binding uses for its list, refresh
    // layout and empty view.
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, 2131365087, "field 'rv_recyclerview'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, 2131365236, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, 2131363095, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupRankFragment target = this.target;
    // target is copied to a local before the field is cleared, so the views below can still be
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recyclerview = null;
    target.srl_refresh = null;
    target.ll_empty = null;
  }
}
