/*
 * Binds a BillRechargeRecordFragment's refresh, list and empty-view fields to views under the
 * inflated root with Butter Knife. unbind clears those fields and the fragment reference, and a
 * repeated unbind throws.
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

public class BillRechargeRecordFragment_ViewBinding implements Unbinder {
  private BillRechargeRecordFragment target;

  @UiThread
  public BillRechargeRecordFragment_ViewBinding(BillRechargeRecordFragment target, View source) {
    this.target = target;

    // The field names differ from the ids; each lookup throws if its id is missing or has another
    // view class.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRechargeRecordFragment target = this.target;
    // Null target means a previous unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvRecyclerview = null;
    target.llEmpty = null;
  }
}
