/*
 * Finds the three views BlackListFragment uses by id and stores them in its fields, then sets
 * those fields back to null on unbind.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class BlackListFragment_ViewBinding implements Unbinder {
  private BlackListFragment target;

  @UiThread
  public BlackListFragment_ViewBinding(BlackListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or of another type, so the layout must hold all
    // three ids.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;
  }
}
