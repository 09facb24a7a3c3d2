/*
 * Fills HenanCultureFragment's four view fields by id from the inflated layout, with no click
 * listeners, and clears them again in unbind. Each lookup throws IllegalStateException naming the
 * field when an id is missing or the view is of the wrong class. unbind may run only once, because
 * nulling target first makes a second call throw.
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

public class HenanCultureFragment_ViewBinding implements Unbinder {
    private HenanCultureFragment target;

    @UiThread
    public HenanCultureFragment_ViewBinding(HenanCultureFragment target, View source) {
        this.target = target;

        target.rvCultureType = Utils.findRequiredViewAsType(source, R.id.rv_culture_type, "field 'rvCultureType'", RecyclerView.class);
        target.frSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fr_swipe_refresh, "field 'frSwipeRefresh'", SwipeRefreshLayout.class);
        target.frRecyclerView = Utils.findRequiredViewAsType(source, R.id.fr_recycler_view, "field 'frRecyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // After this branch, rvCultureType, frSwipeRefresh, frRecyclerView and llEmpty all read as
        // null on the fragment.
        HenanCultureFragment henanCultureFragment = this.target;
        if (henanCultureFragment != null) {
            this.target = null;
            henanCultureFragment.rvCultureType = null;
            henanCultureFragment.frSwipeRefresh = null;
            henanCultureFragment.frRecyclerView = null;
            henanCultureFragment.llEmpty = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
