/*
 * Connects HotCommFragment's fields to views. The constructor looks up the grid, the swipe layout,
 * the empty-state container and its message text by id in the given view. unbind clears all four,
 * and it can run only once.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class HotCommFragment_ViewBinding implements Unbinder {
    private HotCommFragment target;

    @UiThread
    public HotCommFragment_ViewBinding(HotCommFragment target, View source) {
        this.target = target;
        // Each lookup throws when no view with its id exists or the view has another type, and
        // names the quoted field in the error.
        target.fhcRecyclerView = Utils.findRequiredViewAsType(source, 
                R.id.fhc_recyclerView, "field 'fhcRecyclerView'", RecyclerView.class);
        target.fhcSwipeRefresh = Utils.findRequiredViewAsType(source, 
                R.id.fhc_swipe_refresh, "field 'fhcSwipeRefresh'", 
                SwipeRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty,
                "field 'llEmpty'", LinearLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg,
                "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotCommFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind fail with the exception above instead of
        // running again.
        this.target = null;

        target.fhcRecyclerView = null;
        target.fhcSwipeRefresh = null;
        target.llEmpty = null;
        target.tvMsg = null;
    }
}
