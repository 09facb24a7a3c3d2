/*
 * Assigns the list, empty view and swipe-refresh layout of the recent-visit layout to their
 * fragment fields and clears all three on unbind. The constructor fills the fields and unbind
 * empties them again. unbind can run only once, because the cleared target makes a second call
 * throw.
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

import com.valbevo.live.R;

public class RecentVisitFragment_ViewBinding implements Unbinder {
  private RecentVisitFragment target;

  /**
   * All three ids are required, so findRequiredViewAsType throws at once if any view is missing or
   * of the wrong type.
   */
  @UiThread
  public RecentVisitFragment_ViewBinding(RecentVisitFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * The target is taken and cleared first, so a repeated call throws instead of nulling a fragment
   * that is already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecentVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;
  }
}
