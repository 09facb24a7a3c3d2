/*
 * ButterKnife view binding for JoinedLoveGroupFragment: the constructor finds the recycler view,
 * empty-state layout and refresh layout by id in the inflated view and assigns them to the
 * fragment's fields, and unbind sets those fields back to null. Utils.findRequiredViewAsType fails
 * if a view is absent or of another type.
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

public class JoinedLoveGroupFragment_ViewBinding implements Unbinder {
  private JoinedLoveGroupFragment target;

  @UiThread
  public JoinedLoveGroupFragment_ViewBinding(JoinedLoveGroupFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedLoveGroupFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;
  }
}
