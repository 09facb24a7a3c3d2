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

/**
 * Finds ManagerListFragment's recycler view, empty-state layout and swipe-refresh layout by id and
 * assigns them to its fields, throwing if any of them is missing or of another type. unbind sets
 * those fields to null and drops the fragment, so it can run only once.
 */
public class ManagerListFragment_ViewBinding implements Unbinder {
  private ManagerListFragment target;

  @UiThread
  public ManagerListFragment_ViewBinding(ManagerListFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;
  }
}
