/*
 * Copies MyLevelAnchorFragment's background image, privilege grid, scroll view, level text,
 * progress bar and experience labels from the inflated layout into its fields. It also routes taps
 * on the bottom button to the fragment's onClick. unbind reverses both steps: it nulls every bound
 * field, detaches the click listener and throws if called again.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MyLevelAnchorFragment_ViewBinding implements Unbinder {
    private MyLevelAnchorFragment target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View bottomGoView;

    @UiThread
    public MyLevelAnchorFragment_ViewBinding(final MyLevelAnchorFragment target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, 2131362686,"field 'ivBg'",ImageView.class);
        target.rvUserLevelPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_user_level_privilege,"field 'rvUserLevelPrivilege'",RecyclerView.class);
        target.nsvScrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview,"field 'nsvScrollview'",NestedScrollView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level,"field 'tvLevel'",TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress,"field 'pbProgress'",ProgressBar.class);
        target.tvCurrentExp = Utils.findRequiredViewAsType(source, R.id.tv_current_exp,"field 'tvCurrentExp'",TextView.class);
        target.tvSurplusExp = Utils.findRequiredViewAsType(source, R.id.tv_surplus_exp,"field 'tvSurplusExp'",TextView.class);
        // findRequiredView throws if the layout has no such view. The description string names the
        // target method in that error.
        bottomGoView = Utils.findRequiredView(source, R.id.tv_bottom_go_1,"method 'onClick'");
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // fragment.
        bottomGoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLevelAnchorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are nulled, so any later unbind call throws.
        this.target = null;

        target.ivBg = null;
        target.rvUserLevelPrivilege = null;
        target.nsvScrollview = null;
        target.tvLevel = null;
        target.pbProgress = null;
        target.tvCurrentExp = null;
        target.tvSurplusExp = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        bottomGoView.setOnClickListener(null);
        bottomGoView = null;
    }
}
