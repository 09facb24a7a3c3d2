/*
 * Binds the views of the anchor's live-finish screen into the fields of
 * RoomLiveFinishForAnchorActivity and sends taps on the problem-submit button and the
 * contribution-rank row to its onClick. The constructor must run after the activity's layout is
 * set, because every lookup is required and fails if the id is absent. unbind undoes the work in
 * reverse: it clears the activity's view fields and detaches both click listeners. After that, a
 * second call throws.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.GradientTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomLiveFinishForAnchorActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and a null value is how a second unbind
     * call is detected.
     */
    private RoomLiveFinishForAnchorActivity target;

    /**
     * Click views are kept here, apart from the activity's fields, so unbind can detach their
     * listeners after those fields are nulled. ll_contribution_rank has no field on the activity
     * at all, so this is the only reference to it.
     */
    private View tvProblemSubmitView;
    private View llContributionRankView;

    /**
     * Searches from the window's decor view, so every bound id must be somewhere in the activity's
     * current view tree.
     */
    @UiThread
    public RoomLiveFinishForAnchorActivity_ViewBinding(RoomLiveFinishForAnchorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomLiveFinishForAnchorActivity_ViewBinding(final RoomLiveFinishForAnchorActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // from source or the view is not of the given class. A single missing view therefore fails
        // the whole binding.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLiveDuration = Utils.findRequiredViewAsType(source, R.id.tv_live_duration, "field 'tvLiveDuration'", TextView.class);
        target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
        target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
        target.tvShareHot = Utils.findRequiredViewAsType(source, R.id.tv_share_hot, "field 'tvShareHot'", TextView.class);
        target.tvAddFansNum = Utils.findRequiredViewAsType(source, R.id.tv_add_fans_num, "field 'tvAddFansNum'", TextView.class);
        target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
        // Looked up once as a plain View and then cast, so the same instance backs both the
        // tvProblemSubmit field and the listener that unbind later removes.
        View view = Utils.findRequiredView(source, R.id.tv_problem_submit, "field 'tvProblemSubmit' and method 'onClick'");
        target.tvProblemSubmit = Utils.castView(view, R.id.tv_problem_submit, "field 'tvProblemSubmit'", TextView.class);
        tvProblemSubmitView = view;
        // The listener is debounced: a tap that arrives before the main thread re-enables clicks
        // is dropped, so a double tap does not submit twice. Both listeners pass the tapped view
        // to the same onClick, which has to tell them apart by the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.mTvCar, "field 'mTvCar'", TextView.class);
        target.mRllCar = Utils.findRequiredViewAsType(source, R.id.mRllCar, "field 'mRllCar'", RLinearLayout.class);
        target.mTvRewardTaskOkTag = Utils.findRequiredViewAsType(source, R.id.mTvRewardTaskOkTag, "field 'mTvRewardTaskOkTag'", TextView.class);
        target.mLlRewardTaskNoDetail = Utils.findRequiredViewAsType(source, R.id.mLlRewardTaskNoDetail, "field 'mLlRewardTaskNoDetail'", LinearLayout.class);
        target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.mTvLiveTime, "field 'mTvLiveTime'", TextView.class);
        target.mTvLiveProfit = Utils.findRequiredViewAsType(source, R.id.mTvLiveProfit, "field 'mTvLiveProfit'", TextView.class);
        target.mTvRewardTaskDes = Utils.findRequiredViewAsType(source, R.id.mTvRewardTaskDes, "field 'mTvRewardTaskDes'", GradientTextView.class);
        target.mRivRank1 = Utils.findRequiredViewAsType(source, R.id.mRivRank1, "field 'mRivRank1'", RImageView.class);
        target.mRivRank2 = Utils.findRequiredViewAsType(source, R.id.mRivRank2, "field 'mRivRank2'", RImageView.class);
        target.mRivRank3 = Utils.findRequiredViewAsType(source, R.id.mRivRank3, "field 'mRivRank3'", RImageView.class);
        // Only a click handler is bound for this id; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.ll_contribution_rank, "method 'onClick'");
        llContributionRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is set to null. A
        // repeated unbind then sees null and throws instead of touching the views again.
        RoomLiveFinishForAnchorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civAvatar = null;
        target.tvName = null;
        target.tvLiveDuration = null;
        target.tvTicketNum = null;
        target.tvGiftNum = null;
        target.tvWatchNum = null;
        target.tvShareHot = null;
        target.tvAddFansNum = null;
        target.etProblem = null;
        target.tvProblemSubmit = null;
        target.mTvCar = null;
        target.mRllCar = null;
        target.mTvRewardTaskOkTag = null;
        target.mLlRewardTaskNoDetail = null;
        target.mTvLiveTime = null;
        target.mTvLiveProfit = null;
        target.mTvRewardTaskDes = null;
        target.mRivRank1 = null;
        target.mRivRank2 = null;
        target.mRivRank3 = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity through this binding.
        tvProblemSubmitView.setOnClickListener(null);
        tvProblemSubmitView = null;
        llContributionRankView.setOnClickListener(null);
        llContributionRankView = null;
    }
}
