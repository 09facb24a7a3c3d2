/*
 * Connects NearbyFragment's fields to views in its layout and routes taps on the open-location
 * text to the fragment's onClick; unbind reverses all of this.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class NearbyFragment_ViewBinding implements Unbinder {
    private NearbyFragment target;

    private View openLocationListener;

    @UiThread
    public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
        this.target = target;

        View view;
        // The view is required: a missing id throws, and the description names the field, so the
        // field is never left null.
        view = Utils.findRequiredView(source, R.id.open_location_tv, "field 'openLocationTv' and method 'onClick'");
        target.openLocationTv = Utils.castView(view, R.id.open_location_tv, "field 'openLocationTv'", TextView.class);
        openLocationListener = view;
        // The debouncing listener drops rapid repeat taps before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.noLocationLl = Utils.findRequiredViewAsType(source, R.id.no_location_ll, "field 'noLocationLl'", LinearLayout.class);
        target.nbfRecyclerView = Utils.findRequiredViewAsType(source, R.id.nbf_recyclerView, "field 'nbfRecyclerView'", RecyclerView.class);
        target.nbfSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.nbf_swipe_refresh, "field 'nbfSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        // unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openLocationTv = null;
        target.noLocationLl = null;
        target.nbfRecyclerView = null;
        target.nbfSwipeRefresh = null;

        // Detaching the listener stops the view from holding a reference to the fragment through
        // this binding.
        openLocationListener.setOnClickListener(null);
        openLocationListener = null;
    }
}
