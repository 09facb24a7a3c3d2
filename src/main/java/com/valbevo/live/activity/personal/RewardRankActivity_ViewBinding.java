/*
 * Wires RewardRankActivity to its layout by finding the three views it uses and storing them in
 * its package-visible fields. It also attaches a debounced click listener to the root view that
 * calls target.onClick(). unbind reverses both steps, and it can run only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RewardRankActivity_ViewBinding implements Unbinder {
  private RewardRankActivity target;

  private View viewSource;

  @UiThread
  public RewardRankActivity_ViewBinding(RewardRankActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardRankActivity_ViewBinding(final RewardRankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type, and the message
    // names the field.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    viewSource = source;
    // Because the listener sits on the root, a click that no child consumes reaches onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;

    // Detaching the listener lets the root view stop referencing the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
