/*
 * Binds four views from a root view into a PartyRelatedFragment's fields, and clears them again.
 * The constructor looks each view up in source and fails at once if one is missing or has the
 * wrong type. unbind nulls the same four fields, so the fragment must not touch them afterwards.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PartyRelatedFragment_ViewBinding implements Unbinder {
  private PartyRelatedFragment target;

  @UiThread
  public PartyRelatedFragment_ViewBinding(PartyRelatedFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, 2131365087, "field 'rvRecyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, 2131365236, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, 2131363095, "field 'llEmpty'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, 2131365753, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyRelatedFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.srlRefresh = null;
    target.llEmpty = null;
    target.tvMsg = null;
  }
}
