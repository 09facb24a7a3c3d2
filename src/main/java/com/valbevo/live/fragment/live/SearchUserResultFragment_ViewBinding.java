/*
 * Binds the three view fields of SearchUserResultFragment from its content view for ButterKnife
 * and clears them again on unbind. ButterKnife.bind in initViews creates it, and the returned
 * Unbinder is released in onDestroy.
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

public class SearchUserResultFragment_ViewBinding implements Unbinder {
  private SearchUserResultFragment target;

  @UiThread
  public SearchUserResultFragment_ViewBinding(SearchUserResultFragment target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong type throws instead of leaving the field
    // null.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserResultFragment target = this.target;
    // The target is cleared first, so a second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvRecyclerview = null;
    target.llEmpty = null;
  }
}
