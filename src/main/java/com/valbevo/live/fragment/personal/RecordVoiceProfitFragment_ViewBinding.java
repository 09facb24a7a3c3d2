/*
 * Connects a RecordVoiceProfitFragment's RecyclerView and no-data RelativeLayout to the views with
 * ids rv_recyclerview and rl_nodata, and sets both fields back to null in unbind. It runs on the
 * UI thread. findRequiredViewAsType throws when a view is missing or has another type.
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

public class RecordVoiceProfitFragment_ViewBinding implements Unbinder {
    private RecordVoiceProfitFragment target;

    @UiThread
    public RecordVoiceProfitFragment_ViewBinding(RecordVoiceProfitFragment target, View source) {
        this.target = target;

        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordVoiceProfitFragment target = this.target;
        // Calling unbind again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerview = null;
        target.rlNodata = null;
    }
}
