/*
 * Copies MyLevelUserFragment's background, privilege grid, scroll view, level text, progress bar,
 * experience labels and tv_bottom_go_2 into its fields. It attaches debounced click listeners to
 * four views, and each one calls the fragment's onClick with the tapped view, which picks the
 * action by id. tv_bottom_go_2 is bound only as a field, because the fragment attaches its own
 * throttled click stream to it. unbind nulls the fields, removes the four listeners and throws if
 * called a second time.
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

public class MyLevelUserFragment_ViewBinding implements Unbinder {
    private MyLevelUserFragment target;

    /**
     * These four views are kept only so unbind can detach the listeners set on them.
     */
    private View upgradeStrategyView;
    private View upgradeView;
    private View bottomGo1View;
    private View bottomGo3View;

    @UiThread
    public MyLevelUserFragment_ViewBinding(final MyLevelUserFragment target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, 2131362686,"field 'ivBg'",ImageView.class);
        target.rvUserLevelPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_user_level_privilege,"field 'rvUserLevelPrivilege'",RecyclerView.class);
        target.nsvScrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview,"field 'nsvScrollview'",NestedScrollView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level,"field 'tvLevel'",TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress,"field 'pbProgress'",ProgressBar.class);
        target.tvCurrentExp = Utils.findRequiredViewAsType(source, R.id.tv_current_exp,"field 'tvCurrentExp'",TextView.class);
        target.tvSurplusExp = Utils.findRequiredViewAsType(source, R.id.tv_surplus_exp,"field 'tvSurplusExp'",TextView.class);
        // This view gets no listener here, because the fragment handles its clicks through RxView.
        target.tv_bottom_go_2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_go_2,"field 'tv_bottom_go_2'",TextView.class);
        upgradeStrategyView = Utils.findRequiredView(source, R.id.tv_upgrade_strategy,"method 'onClick'");
        // Each debouncing listener drops rapid repeat taps, then forwards the view so onClick can
        // switch on its id.
        upgradeStrategyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This view shares the strategy text's branch in onClick, so both scroll to the bottom.
        upgradeView = Utils.findRequiredView(source, R.id.v_upgrade,"method 'onClick'");
        upgradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Forwards taps to the onClick branch that opens the task center.
        bottomGo1View = Utils.findRequiredView(source, R.id.tv_bottom_go_1,"method 'onClick'");
        bottomGo1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Forwards taps to the onClick branch that starts the sign-in check.
        bottomGo3View = Utils.findRequiredView(source, R.id.tv_bottom_go_3,"method 'onClick'");
        bottomGo3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLevelUserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a repeated unbind hits the exception above.
        this.target = null;

        target.ivBg = null;
        target.rvUserLevelPrivilege = null;
        target.nsvScrollview = null;
        target.tvLevel = null;
        target.pbProgress = null;
        target.tvCurrentExp = null;
        target.tvSurplusExp = null;
        target.tv_bottom_go_2 = null;
        // Removing each listener drops the anonymous class's reference to the fragment. Nulling
        // the view fields then releases the views.
        upgradeStrategyView.setOnClickListener(null);
        upgradeStrategyView = null;

        upgradeView.setOnClickListener(null);
        upgradeView = null;

        bottomGo1View.setOnClickListener(null);
        bottomGo1View = null;

        bottomGo3View.setOnClickListener(null);
        bottomGo3View = null;
    }
}
