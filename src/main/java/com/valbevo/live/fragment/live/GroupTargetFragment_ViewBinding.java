/*
 * Binds GroupTargetFragment's list, empty layout, message text and tv_group_target from the
 * inflated layout. It routes taps on tv_group_target to the fragment's onClick through a
 * debouncing listener. unbind may run once: it nulls those fields and removes the listener, and a
 * second call throws IllegalStateException.
 */
package com.valbevo.live.fragment.live;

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

public class GroupTargetFragment_ViewBinding implements Unbinder {
    private GroupTargetFragment target;

    /**
     * Kept so unbind can remove the click listener from tv_group_target.
     */
    private View view;

    @UiThread
    public GroupTargetFragment_ViewBinding(final GroupTargetFragment target, View source) {
        this.target = target;
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        // The local of the same name shadows the field until it is copied into this.view below.
        View view = Utils.findRequiredView(source, R.id.tv_group_target, "field 'tv_group_target' and method 'onClick'");
        target.tv_group_target = Utils.castView(view, R.id.tv_group_target, "field 'tv_group_target'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupTargetFragment groupTargetFragment = this.target;
        if (groupTargetFragment != null) {
            this.target = null;
            groupTargetFragment.rvRecyclerview = null;
            groupTargetFragment.llEmpty = null;
            groupTargetFragment.tv_msg = null;
            groupTargetFragment.tv_group_target = null;
            // Clearing the listener drops the reference its anonymous class holds to the fragment.
            this.view.setOnClickListener(null);
            this.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
