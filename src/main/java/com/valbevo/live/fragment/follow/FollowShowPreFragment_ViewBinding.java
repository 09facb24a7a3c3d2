/*
 * Connects the refresh layout, list and empty view fields of the show preview fragment to the
 * views with matching ids in its layout, and clears them on unbind. A missing view or a view of
 * the wrong type makes binding fail at once.
 */
package com.valbevo.live.fragment.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowShowPreFragment_ViewBinding implements Unbinder {
    private FollowShowPreFragment target;

    @UiThread
    public FollowShowPreFragment_ViewBinding(FollowShowPreFragment target, View source) {
        this.target = target;
        // The refresh layout must be a SmartRefreshLayout, because the fragment installs its
        // header, footer and listeners on it.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvShowPre = Utils.findRequiredViewAsType(source, R.id.rv_show_pre, "field 'rvShowPre'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowShowPreFragment target = this.target;
        // Unbinding twice throws, because the first call already dropped the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.srlRefresh = null;
        target.rvShowPre = null;
        target.llEmpty = null;
    }
}
