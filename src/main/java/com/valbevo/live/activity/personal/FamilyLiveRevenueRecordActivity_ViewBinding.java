/*
 * Generated Butter Knife binding for FamilyLiveRevenueRecordActivity that looks up only the record
 * RecyclerView by id and clears it again in unbind; the activity finds the header views itself.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FamilyLiveRevenueRecordActivity_ViewBinding implements Unbinder {
  private FamilyLiveRevenueRecordActivity target;

  @UiThread
  public FamilyLiveRevenueRecordActivity_ViewBinding(FamilyLiveRevenueRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyLiveRevenueRecordActivity_ViewBinding(FamilyLiveRevenueRecordActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no rcv_family_revenue view or if that view is not a RecyclerView.
    target.rcvFamilyRevenue = Utils.findRequiredViewAsType(source, R.id.rcv_family_revenue, "field 'rcvFamilyRevenue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyLiveRevenueRecordActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFamilyRevenue = null;
  }
}
