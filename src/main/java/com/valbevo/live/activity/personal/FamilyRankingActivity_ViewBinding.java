/*
 * Wires FamilyRankingActivity's annotated fields and its month-tab click handler to the views in a
 * layout, and undoes that wiring on unbind. The constructor looks up each view by id, failing if a
 * view is missing or has the wrong type. It keeps the two tab containers so that unbind can later
 * detach their listeners. unbind may run only once: it clears target first, so a second call
 * throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FamilyRankingActivity_ViewBinding implements Unbinder {
  private FamilyRankingActivity target;

  /**
   * Uses the activity's decor view as the search root, so any view in the window can be found.
   */
  @UiThread
  public FamilyRankingActivity_ViewBinding(FamilyRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRankingActivity_ViewBinding(final FamilyRankingActivity target, View source) {
    this.target = target;

    View view;
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rcvFamilyRank = Utils.findRequiredViewAsType(source, R.id.rcv_family_rank, "field 'rcvFamilyRank'", RecyclerView.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
    target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
    target.vCurrent = Utils.findRequiredView(source, R.id.v_current, "field 'vCurrent'");
    target.vLast = Utils.findRequiredView(source, R.id.v_last, "field 'vLast'");
    // Both containers route to the same target.onClick, which tells them apart by view id.
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.ll_current_month, "method 'onClick'");
    currentMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last_month, "method 'onClick'");
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  private View currentMonthView;
  private View lastMonthView;

  @Override
  @CallSuper
  public void unbind() {
    FamilyRankingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated unbind hits the check above instead of nulling
    // fields twice.
    this.target = null;

    target.srlRefresh = null;
    target.rcvFamilyRank = null;
    target.tvCurrentMonth = null;
    target.tvLastMonth = null;
    target.vCurrent = null;
    target.vLast = null;

    // Removing the listeners stops the anonymous listeners, which hold target, from keeping the
    // activity reachable through these views.
    currentMonthView.setOnClickListener(null);
    currentMonthView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
  }
}
