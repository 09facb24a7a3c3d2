/*
 * Fills LiveCoverFragment's three view fields by id and routes clicks on tv_pre_wenhao to its
 * onClick through a debouncing listener. unbind nulls the fields and removes that listener, and it
 * throws if called twice.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveCoverFragment_ViewBinding implements Unbinder {
    private LiveCoverFragment target;

    /**
     * Held so unbind can detach the click listener after the fields are cleared.
     */
    private View wenhaoView;

    @UiThread
    public LiveCoverFragment_ViewBinding(final LiveCoverFragment target, View source) {
        this.target = target;

        target.llPre1 = Utils.findRequiredViewAsType(source, R.id.ll_pre_1, "field 'llPre1'", LinearLayout.class);
        // Looked up once as a plain View, so the same view serves both the field and the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.tv_pre_wenhao, "field 'tvPreWenhao' and method 'onClick'");
        target.tvPreWenhao = Utils.castView(view, R.id.tv_pre_wenhao, "field 'tvPreWenhao'", TextView.class);
        wenhaoView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap does
        // not open the rules page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCoverFragment target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llPre1 = null;
        target.tvPreWenhao = null;
        target.rvRecyclerview = null;

        // Removing the listener drops its reference to the fragment.
        wenhaoView.setOnClickListener(null);
        wenhaoView = null;
    }
}
