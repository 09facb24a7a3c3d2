/*
 * Connects a GroupJoinedFragment to its inflated layout and later removes that connection. The
 * constructor looks up each required id in the source view and stores each match in a field of the
 * fragment. It also hooks four views (tv_guard_group, tv_rank_group, iv_help and fl_open) to the
 * fragment's single onClick. It keeps those four clickable views in its own fields so that unbind
 * can detach their listeners and null out every fragment field.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupJoinedFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. It is set once in the constructor and nulled by unbind, and
     * that null is how a second unbind is detected.
     */
    private GroupJoinedFragment target;

    /**
     * Holds the tv_guard_group view so unbind can remove its click listener; view2, view3 and
     * view4 do the same for tv_rank_group, iv_help and fl_open.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;

    @UiThread
    public GroupJoinedFragment_ViewBinding(final GroupJoinedFragment target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's Utils, which throws IllegalStateException naming the
        // quoted field when the id is missing from source or the view is not of the requested
        // class. The layout must therefore contain every id bound below.
        target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_guard_group, "field 'tvGuardGroup' and method 'onClick'");
        target.tvGuardGroup = Utils.castView(view, R.id.tv_guard_group, "field 'tvGuardGroup'", TextView.class);
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before a re-enable step
        // it posts to the main thread has run, then passes the view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners hand the clicked view to the same onClick, so the view id is
                // what tells the targets apart.
                target.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.tv_rank_group, "field 'tvRankGroup' and method 'onClick'");
        target.tvRankGroup = Utils.castView(view2, R.id.tv_rank_group, "field 'tvRankGroup'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvBuy = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'rvBuy'", RecyclerView.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.ll_self = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'll_self'", LinearLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.mPeiBanLayout = Utils.findRequiredViewAsType(source, R.id.mPeiBanLayout, "field 'mPeiBanLayout'", LinearLayout.class);
        target.mUserPicIv = Utils.findRequiredViewAsType(source, R.id.mUserPicIv, "field 'mUserPicIv'", ImageView.class);
        target.mAnchorPicIv = Utils.findRequiredViewAsType(source, R.id.mAnchorPicIv, "field 'mAnchorPicIv'", ImageView.class);
        target.mPeiBanDayTv = Utils.findRequiredViewAsType(source, R.id.mPeiBanDayTv, "field 'mPeiBanDayTv'", TextView.class);
        target.mPeiBanLevelValueTv = Utils.findRequiredViewAsType(source, R.id.mPeiBanLevelValueTv, "field 'mPeiBanLevelValueTv'", TextView.class);
        target.mUserLeveTv = Utils.findRequiredViewAsType(source, R.id.mUserLeveTv, "field 'mUserLeveTv'", TextView.class);
        target.mUpLevelTv = Utils.findRequiredViewAsType(source, R.id.mUpLevelTv, "field 'mUpLevelTv'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
        // iv_help and fl_open have no field in the fragment; they are only click targets, so only
        // their listeners are set.
        view3 = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.fl_open, "method 'onClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field before clearing anything makes unbind
        // one-shot: a second call finds null and reaches the exception below.
        GroupJoinedFragment groupJoinedFragment = this.target;
        if (groupJoinedFragment != null) {
            this.target = null;
            groupJoinedFragment.civImg = null;
            groupJoinedFragment.tvName = null;
            groupJoinedFragment.tvNotice = null;
            groupJoinedFragment.pbProgress = null;
            groupJoinedFragment.tvProgress = null;
            groupJoinedFragment.tvLevel = null;
            groupJoinedFragment.tvOpen = null;
            groupJoinedFragment.tvGuardGroup = null;
            groupJoinedFragment.tvRankGroup = null;
            groupJoinedFragment.rvBuy = null;
            groupJoinedFragment.rvRecyclerview = null;
            groupJoinedFragment.llEmpty = null;
            groupJoinedFragment.srlRefresh = null;
            groupJoinedFragment.ll_self = null;
            groupJoinedFragment.tv_msg = null;
            groupJoinedFragment.mPeiBanLayout = null;
            groupJoinedFragment.mUserPicIv = null;
            groupJoinedFragment.mAnchorPicIv = null;
            groupJoinedFragment.mPeiBanDayTv = null;
            groupJoinedFragment.mPeiBanLevelValueTv = null;
            groupJoinedFragment.mUserLeveTv = null;
            groupJoinedFragment.mUpLevelTv = null;
            groupJoinedFragment.mProgress = null;
            // Removing each listener drops the anonymous class, which holds the fragment, from the
            // view before this binding forgets the view.
            this.view.setOnClickListener(null);
            this.view = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
