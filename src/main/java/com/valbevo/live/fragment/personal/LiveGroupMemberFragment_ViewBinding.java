/*
 * Binds LiveGroupMemberFragment's list, empty view and refresh layout by id, and puts a debounced
 * click listener on the root view that forwards to the fragment's onClick. unbind clears those
 * fields and the listener, and throws if called a second time.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveGroupMemberFragment_ViewBinding implements Unbinder {
  private LiveGroupMemberFragment target;

  private View rootView;

  @UiThread
  public LiveGroupMemberFragment_ViewBinding(final LiveGroupMemberFragment target, View source) {
    this.target = target;

    View view;
    // The ids are passed as int literals. Each lookup throws if its view is missing or of another
    // class.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, 2131365087, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, 2131363095, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, 2131365236, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // The root view itself receives the listener, and rootView keeps it so unbind can detach it.
    view = source;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupMemberFragment target = this.target;
    // Copying target to a local before nulling the field lets the three view fields still be
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
