/*
 * Shows a bottom sheet of profile-page actions and reports the one the user picks. The constructor
 * stores the follow, block and ranking state. onCreate uses that state to decide which rows are
 * visible and how the block row is labelled, and it wires every row to onClick. onClick turns the
 * tapped row's id into a fixed option string, passes it to the listener and then dismisses. The
 * cancel row only dismisses, so the listener hears nothing from it.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

public class PersonalHomePageMorePopup extends BottomPopupView implements View.OnClickListener {
    /**
     * onClick calls this without a null check, so it must be non-null before any option row is
     * tapped.
     */
    private OnHomePageMoreListener listener;
    private boolean blackLevel;
    /**
     * Only the value 1 shows the unfollow row; 0, 2 or any other value hides it.
     */
    private int followState;
    /**
     * The value 1 offers rank_unshow; any other value offers rank_show, so exactly one ranking row
     * is visible.
     */
    private int rankingShowState;

    public interface OnHomePageMoreListener {
        void onOptionSelected(String option);
    }

    public PersonalHomePageMorePopup(@NonNull Context context, boolean blackLevel, int followState, int rankingShowState, @NotNull OnHomePageMoreListener onHomePageMoreListener) {
        super(context);
        this.followState = followState;
        this.rankingShowState = rankingShowState;
        this.blackLevel = blackLevel;
        this.listener = onHomePageMoreListener;
    }

    @Override
    public void onClick(View v) {
        // The string is the only thing the listener receives, so the caller must handle these
        // exact literals: unfollow, report, block, rank_unshow and rank_show.
        switch (v.getId()) {
            case R.id.ll_more_unfollow:
                listener.onOptionSelected("unfollow");
                dismiss();
                break;
            case R.id.ll_more_report:
                listener.onOptionSelected("report");
                dismiss();
                break;
            case R.id.ll_more_block:
                listener.onOptionSelected("block");
                dismiss();
                break;
            case R.id.ll_more_rank_unshow:
                listener.onOptionSelected("rank_unshow");
                dismiss();
                break;
            case R.id.ll_more_rank_show:
                listener.onOptionSelected("rank_show");
                dismiss();
                break;
            // The cancel id comes from the wheelview library's R class, and this case closes the
            // sheet without a callback.
            case lib.wheelview.R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout unfollowView = findViewById(R.id.ll_more_unfollow);
        LinearLayout reportView = findViewById(R.id.ll_more_report);
        LinearLayout blockView = findViewById(R.id.ll_more_block);
        LinearLayout rankUnshowView = findViewById(R.id.ll_more_rank_unshow);
        LinearLayout rankShowView = findViewById(R.id.ll_more_rank_show);
        TextView blockTextView = findViewById(R.id.mBlockTv);
        ImageView blockIconView = findViewById(R.id.mBlockIv);
        TextView cancelView = findViewById(lib.wheelview.R.id.tv_cancel);
        unfollowView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        blockView.setOnClickListener(this);
        rankUnshowView.setOnClickListener(this);
        rankShowView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        if (followState == 1) {
            unfollowView.setVisibility(View.VISIBLE);
        } else {
            unfollowView.setVisibility(View.GONE);
        }

        // The block row is a single view whose icon and text flip. When blackLevel is true it
        // reads as removing the block, otherwise as adding one, but the option sent stays block
        // either way.
        if (blackLevel) {
            blockIconView.setImageResource(R.mipmap.ic_remove_block);
            blockTextView.setText(ResourceUtils.getString(getContext(), R.string.s_qx_lahei));
        } else {
            blockIconView.setImageResource(R.mipmap.img_bottom_block);
            blockTextView.setText(ResourceUtils.getString(getContext(), R.string.s_lahei));
        }

        if (rankingShowState == 1) {
            rankShowView.setVisibility(View.GONE);
            rankUnshowView.setVisibility(View.VISIBLE);
        } else {
            rankShowView.setVisibility(View.VISIBLE);
            rankUnshowView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_personal_homepage_more;
    }
}
