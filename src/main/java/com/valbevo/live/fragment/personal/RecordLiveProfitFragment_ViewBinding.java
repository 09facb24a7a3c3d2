/*
 * Connects the two view fields of RecordLiveProfitFragment to views in its layout and clears them
 * on unbind. The constructor looks each view up by id in source and checks its type. unbind nulls
 * both fields and drops the stored target.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RecordLiveProfitFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private RecordLiveProfitFragment target;

    @UiThread
    public RecordLiveProfitFragment_ViewBinding(RecordLiveProfitFragment target, View source) {
        this.target = target;

        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", androidx.recyclerview.widget.RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", android.widget.RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordLiveProfitFragment target = this.target;
        // A second call throws, so a caller must unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment checks rlNodata for null after this point.
        target.rvRecyclerview = null;
        target.rlNodata = null;
    }
}
