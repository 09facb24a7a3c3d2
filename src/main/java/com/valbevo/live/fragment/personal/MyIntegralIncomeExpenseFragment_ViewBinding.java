/*
 * Copies a MyIntegralIncomeExpenseFragment's list view and empty-state layout from an inflated
 * view tree into the fragment's fields. unbind later sets those fields to null. The constructor
 * must run on the UI thread before the fragment uses either field.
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

public class MyIntegralIncomeExpenseFragment_ViewBinding implements Unbinder {
    private MyIntegralIncomeExpenseFragment target;

    @UiThread
    public MyIntegralIncomeExpenseFragment_ViewBinding(MyIntegralIncomeExpenseFragment target,
                                                       View source) {
        this.target = target;

        target.rvRecyclerview = Utils.findRequiredViewAsType(source, 2131365087,"field 'rvRecyclerview'",RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata,"field 'rlNodata'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIntegralIncomeExpenseFragment target = this.target;
        // A second unbind finds target already cleared and throws, so each binding may be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRecyclerview = null;
        target.rlNodata = null;
    }
}
