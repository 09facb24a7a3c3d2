/*
 * Connects a RecordStarProfitFragment's list view and no-data panel to the views with ids
 * rv_recyclerview and rl_nodata under the given root, and clears both fields on unbind. The
 * constructor runs on the UI thread after the layout exists. findRequiredViewAsType throws if a
 * view is missing or has the wrong type.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RecordStarProfitFragment_ViewBinding implements Unbinder {
    private RecordStarProfitFragment target;

    @UiThread
    public RecordStarProfitFragment_ViewBinding(RecordStarProfitFragment target, View source) {
        this.target = target;

        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordStarProfitFragment target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerview = null;
        target.rlNodata = null;
    }
}
