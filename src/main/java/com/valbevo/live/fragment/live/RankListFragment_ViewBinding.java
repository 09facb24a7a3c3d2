/*
 * Connects RankListFragment to its podium header: the constructor finds 21 views by id, stores
 * each in the matching fragment field, and routes clicks on three slot containers to the
 * fragment's onClick. unbind reverses this, nulling every field and removing every click listener,
 * and the fragment calls it from onDestroy. A second unbind throws, because target is cleared by
 * the first one.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a repeat call.
     */
    private RankListFragment target;

    /**
     * Kept so unbind can remove the click listeners set on these containers.
     */
    private View ll2;
    private View ll1;
    private View ll3;

    @UiThread
    public RankListFragment_ViewBinding(final RankListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the header layout must hold every one of these ids.
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
        target.ivAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame2, "field 'ivAvatarFrame2'", SVGAImageView.class);
        target.ivRankAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame2, "field 'ivRankAvatarFrame2'", ImageView.class);
        target.ivLiveImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_img2, "field 'ivLiveImg2'", ImageView.class);
        target.ivJuewei2 = Utils.findRequiredViewAsType(source, R.id.iv_juewei2, "field 'ivJuewei2'", ImageView.class);
        target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
        target.tvRankNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num2, "field 'tvRankNum2'", TextView.class);
        target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
        target.ivAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame1, "field 'ivAvatarFrame1'", SVGAImageView.class);
        target.ivRankAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame1, "field 'ivRankAvatarFrame1'", ImageView.class);
        target.ivLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'ivLiveImg1'", ImageView.class);
        target.ivJuewei1 = Utils.findRequiredViewAsType(source, R.id.iv_juewei1, "field 'ivJuewei1'", ImageView.class);
        target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
        target.tvRankNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num1, "field 'tvRankNum1'", TextView.class);
        target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", CircleImageView.class);
        target.ivAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame3, "field 'ivAvatarFrame3'", SVGAImageView.class);
        target.ivRankAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame3, "field 'ivRankAvatarFrame3'", ImageView.class);
        target.ivLiveImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_img3, "field 'ivLiveImg3'", ImageView.class);
        target.ivJuewei3 = Utils.findRequiredViewAsType(source, R.id.iv_juewei3, "field 'ivJuewei3'", ImageView.class);
        target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
        target.tvRankNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num3, "field 'tvRankNum3'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
        ll2 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive together and passes one to
        // onClick, which tells the three slots apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
        ll1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
        ll3 = view;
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
        RankListFragment target = this.target;
        // Guards a repeat call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these is what lets the fragment's frame callbacks find a cleared view and return
        // early.
        target.ivAvatar2 = null;
        target.ivAvatarFrame2 = null;
        target.ivRankAvatarFrame2 = null;
        target.ivLiveImg2 = null;
        target.ivJuewei2 = null;
        target.tvRankName2 = null;
        target.tvRankNum2 = null;
        target.ivAvatar1 = null;
        target.ivAvatarFrame1 = null;
        target.ivRankAvatarFrame1 = null;
        target.ivLiveImg1 = null;
        target.ivJuewei1 = null;
        target.tvRankName1 = null;
        target.tvRankNum1 = null;
        target.ivAvatar3 = null;
        target.ivAvatarFrame3 = null;
        target.ivRankAvatarFrame3 = null;
        target.ivLiveImg3 = null;
        target.ivJuewei3 = null;
        target.tvRankName3 = null;
        target.tvRankNum3 = null;

        // Listeners are removed before the references are dropped, so the containers no longer
        // call into the fragment.
        ll2.setOnClickListener(null);
        ll2 = null;
        ll1.setOnClickListener(null);
        ll1 = null;
        ll3.setOnClickListener(null);
        ll3 = null;
    }
}
