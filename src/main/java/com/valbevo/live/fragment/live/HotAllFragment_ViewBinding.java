/*
 * Connects HotAllFragment's header fields to views. The constructor looks up the header grid and
 * the banner by id in the given view and assigns them to the target, and unbind clears them once.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public class HotAllFragment_ViewBinding implements Unbinder {
    private HotAllFragment target;

    @UiThread
    public HotAllFragment_ViewBinding(HotAllFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when no view with that id exists or it has another type;
        // the quoted field name goes into that error.
        target.hhaRecyclerview = Utils.findRequiredViewAsType(source, R.id.hha_recyclerview,
                "field 'hhaRecyclerview'", RecyclerView.class);
        target.hhaBanner = Utils.findRequiredViewAsType(source, R.id.hha_Banner,
                "field 'hhaBanner'", BGABanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotAllFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.hhaRecyclerview = null;
        target.hhaBanner = null;
    }
}
