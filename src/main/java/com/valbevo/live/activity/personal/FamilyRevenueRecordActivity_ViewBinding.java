/*
 * Holds the activity and fills its rcvFamilyRevenue field with the RecyclerView found under a
 * source view, which by default is the window's decor view; unbind clears that field and the
 * stored activity, and may run only once per binding.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FamilyRevenueRecordActivity_ViewBinding implements Unbinder {
  private FamilyRevenueRecordActivity target;

  @UiThread
  public FamilyRevenueRecordActivity_ViewBinding(FamilyRevenueRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRevenueRecordActivity_ViewBinding(FamilyRevenueRecordActivity target, View source) {
    this.target = target;

    target.rcvFamilyRevenue = Utils.findRequiredViewAsType(source, R.id.rcv_family_revenue, "field 'rcvFamilyRevenue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRevenueRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFamilyRevenue = null;
  }
}
