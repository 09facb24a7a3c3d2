/*
 * Looks up the six views of GroupRankFragment by id and stores them in its fields, then clears
 * them again on unbind. The constructor fails at once if a required view is missing or has another
 * type. unbind nulls each field and may be called only once.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public class GroupRankFragment_ViewBinding implements Unbinder {
    private GroupRankFragment target;

    @UiThread
    public GroupRankFragment_ViewBinding(GroupRankFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field in its message, if the id is absent from
        // source.
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.sbRank = Utils.findRequiredViewAsType(source, R.id.sb_rank, "field 'sbRank'", SwitchButton.class);
        target.tvDayRank = Utils.findRequiredViewAsType(source, R.id.tv_day_rank, "field 'tvDayRank'", TextView.class);
        target.tvMonthRank = Utils.findRequiredViewAsType(source, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupRankFragment target = this.target;
        if (target == null) {
            // A second unbind is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding no longer holds the fragment.
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the view tree.
        target.rvRecyclerview = null;
        target.llEmpty = null;
        target.srlRefresh = null;
        target.sbRank = null;
        target.tvDayRank = null;
        target.tvMonthRank = null;
    }
}
