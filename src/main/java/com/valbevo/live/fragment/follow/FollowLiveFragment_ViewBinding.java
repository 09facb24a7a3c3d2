/*
 * Connects the three view fields of the live follow fragment to the views with matching ids in its
 * inflated layout, and clears them again on unbind. Each lookup fails at once if its view is
 * missing or of another type.
 */
package com.valbevo.live.fragment.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FollowLiveFragment_ViewBinding implements Unbinder {
    private FollowLiveFragment target;

    @UiThread
    public FollowLiveFragment_ViewBinding(FollowLiveFragment target, View source) {
        this.target = target;
        // All three views are required, so a layout without any of these ids fails at bind time
        // instead of later.
        target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowLiveFragment target = this.target;
        // A second unbind throws, so the fragment unbinds only once, in onDestroy.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_live = null;
        target.ll_empty = null;
        target.srl_refresh = null;
    }
}
