/*
 * Draws the top gift givers of both sides of a PK round in six avatar slots, three on the left (L1
 * to L3) and three on the right (R1 to R3), marks the slot with the highest piao with an MVP icon,
 * and runs a guess countdown in a middle area that can swap with a plain icon. setGiverData stores
 * the listener and anchorPos, rebuilds giverList from the two DTO lists, fills each slot's avatar,
 * value text and background, then calls updateMvpVisibility. startGuessCountdown and
 * updateMiddleState switch the middle area between timer and icon. resetView clears every slot,
 * and onDetachedFromWindow stops the timer and unbinds the views.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.valbevo.live.R;
import com.valbevo.live.bean.GiverMvpBean;
import com.valbevo.live.view.room.pk.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import lib.util.CountDownHelper;

/**
 * The anchor's own list is always drawn on the L slots and the opposing list on the R slots,
 * whichever of "left" or "right" anchorPos names. Every bound view below is filled by ButterKnife
 * in initView, so none of them can be used before the constructor finishes.
 */
public class NpvGiverView extends RelativeLayout {

    /**
     * ivGiverMiddle and rlGiverMiddle are shown as alternatives: each switch in this class makes
     * one visible and the other gone.
     */
    @BindView(R.id.iv_giver_middle)
    ImageView ivGiverMiddle;
    @BindView(R.id.tv_giver_guess)
    TextView tvGiverGuess;
    @BindView(R.id.tv_guess_timer)
    TextView tvGuessTimer;
    @BindView(R.id.rl_giver_middle)
    RelativeLayout rlGiverMiddle;

    /**
     * MVP badges, one per slot; updateMvpVisibility and resetView keep at most one of them
     * visible.
     */
    @BindView(R.id.iv_newpk_mvp_l1)
    ImageView ivNewpkMvpL1;
    @BindView(R.id.iv_newpk_mvp_l2)
    ImageView ivNewpkMvpL2;
    @BindView(R.id.iv_newpk_mvp_l3)
    ImageView ivNewpkMvpL3;
    @BindView(R.id.civ_giver_bg_l1)
    CircleImageView civGiverBgL1;
    @BindView(R.id.civ_giver_bg_l2)
    CircleImageView civGiverBgL2;
    @BindView(R.id.civ_giver_bg_l3)
    CircleImageView civGiverBgL3;
    @BindView(R.id.civ_giver_l1)
    CircleImageView civGiverL1;
    @BindView(R.id.rl_giver_l1)
    RelativeLayout rlGiverL1;
    @BindView(R.id.civ_giver_l2)
    CircleImageView civGiverL2;
    @BindView(R.id.rl_giver_l2)
    RelativeLayout rlGiverL2;
    @BindView(R.id.civ_giver_l3)
    CircleImageView civGiverL3;
    @BindView(R.id.rl_giver_l3)
    RelativeLayout rlGiverL3;

    @BindView(R.id.iv_newpk_mvp_r1)
    ImageView ivNewpkMvpR1;
    @BindView(R.id.iv_newpk_mvp_r2)
    ImageView ivNewpkMvpR2;
    @BindView(R.id.iv_newpk_mvp_r3)
    ImageView ivNewpkMvpR3;
    @BindView(R.id.civ_giver_bg_r1)
    CircleImageView civGiverBgR1;
    @BindView(R.id.civ_giver_bg_r2)
    CircleImageView civGiverBgR2;
    @BindView(R.id.civ_giver_bg_r3)
    CircleImageView civGiverBgR3;
    @BindView(R.id.civ_giver_r1)
    CircleImageView civGiverR1;
    @BindView(R.id.rl_giver_r1)
    RelativeLayout rlGiverR1;
    @BindView(R.id.civ_giver_r2)
    CircleImageView civGiverR2;
    @BindView(R.id.rl_giver_r2)
    RelativeLayout rlGiverR2;
    @BindView(R.id.civ_giver_r3)
    CircleImageView civGiverR3;
    @BindView(R.id.rl_giver_r3)
    RelativeLayout rlGiverR3;
    /**
     * Value labels per slot, filled with the formatted piao string and hidden again by resetView.
     */
    @BindView(R.id.tv_giver_value_l1)
    TextView tvGiverValueL1;
    @BindView(R.id.tv_giver_value_l2)
    TextView tvGiverValueL2;
    @BindView(R.id.tv_giver_value_l3)
    TextView tvGiverValueL3;
    @BindView(R.id.tv_giver_value_r1)
    TextView tvGiverValueR1;
    @BindView(R.id.tv_giver_value_r2)
    TextView tvGiverValueR2;
    @BindView(R.id.tv_giver_value_r3)
    TextView tvGiverValueR3;

    /**
     * Returned by ButterKnife.bind and released in onDetachedFromWindow, which also nulls the
     * bound fields.
     */
    private Unbinder unbinder;
    private Context context;

    /**
     * Rebuilt from scratch on each setGiverData call and read only by updateMvpVisibility; its
     * order is the anchor's list first, then the opposing list, and it holds references to the six
     * reusable beans below rather than new objects.
     */
    private ArrayList<GiverMvpBean> giverList = new ArrayList<>();
    /**
     * Only "left" and "right" lead to slot updates in setGiverData; getGiverTag also hands this
     * value back for taps on the L slots.
     */
    private String anchorPos;
    /**
     * Set only by setGiverData, so avatar and middle taps do nothing before the first data update.
     */
    private NPKView.PkListener actionListener;
    /**
     * Created on the first formatted tick and cleared with setLength(0) on later ones, so one
     * builder serves every tick.
     */
    private StringBuilder timeBuilder = null;
    /**
     * At most one countdown is kept; it is cancelled and dropped when a new one starts, in
     * resetView and on detach.
     */
    private CountDownHelper guessCountdown;

    /**
     * One bean per slot, reused on every update; giverTag names the slot so updateMvpVisibility
     * can find the matching badge. With more than three givers in a list, the later entries
     * overwrite the slot-3 or slot-1 bean, and giverList then holds that same object twice, both
     * showing the last value.
     */
    private GiverMvpBean giverBeanL1 = new GiverMvpBean();
    private GiverMvpBean giverBeanL2 = new GiverMvpBean();
    private GiverMvpBean giverBeanL3 = new GiverMvpBean();
    private GiverMvpBean giverBeanR1 = new GiverMvpBean();
    private GiverMvpBean giverBeanR2 = new GiverMvpBean();
    private GiverMvpBean giverBeanR3 = new GiverMvpBean();

    public NpvGiverView(Context context) {
        // Passes null attributes so code-created views go through the same inflation path as XML
        // ones.
        this(context, null);
    }

    public NpvGiverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must run before anything touches a bound field, since those stay null until ButterKnife
        // binds them.
        initView();
    }

    /**
     * 格式化倒计时
     */
    private String formatCountdown(long leftTimerMilli) {
        // Anything at or below one second, including zero and negative values, falls through to
        // "00:00"; exactly 1000 ms also gives "00:00", while 1999 ms truncates to 1 s and gives
        // "00:01".
        if (leftTimerMilli > DateUtils.SECOND_IN_MILLIS) {
            try {
                if (timeBuilder == null) {
                    timeBuilder = new StringBuilder();
                } else {
                    // Clears text left from the previous tick before appending the new value.
                    timeBuilder.setLength(0);
                }

                // Integer division drops the sub-second part; for example 125000 ms gives 125 s,
                // then 2 minutes and 5 seconds, formatted as "02:05".
                long countdownSec = leftTimerMilli / DateUtils.SECOND_IN_MILLIS;
                long minutes = countdownSec / 60;
                // Only values below ten get a leading zero, so 6000 s shows as "100:00" with all
                // minute digits kept.
                if (minutes < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(minutes);
                timeBuilder.append(":");

                long seconds = countdownSec % 60;
                if (seconds < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(seconds);
                return timeBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached both for short times and when the try block throws, so the caller always gets a
        // printable string.
        return "00:00";
    }

    private void updateMvpVisibility() {
        if (giverList != null && giverList.size() > 0) {
            // Linear scan for the highest giverPiao, starting from the first entry; an empty or
            // null list takes the else branch and hides every badge.
            GiverMvpBean maxGiver = giverList.get(0);
            for (int i = 1; i < giverList.size(); i++) {
                // The >= makes ties go to the later entry; for example with L3=50, L2=80 and
                // R1=80, R1 wins because the opposing list is added after the anchor's list.
                if (giverList.get(i).giverPiao >= maxGiver.giverPiao) {
                    maxGiver = giverList.get(i);
                }
            }

            // All badges are hidden first so that only the winner's badge can remain visible after
            // the tag match below.
            ivNewpkMvpL1.setVisibility(View.GONE);
            ivNewpkMvpL2.setVisibility(View.GONE);
            ivNewpkMvpL3.setVisibility(View.GONE);
            ivNewpkMvpR1.setVisibility(View.GONE);
            ivNewpkMvpR2.setVisibility(View.GONE);
            ivNewpkMvpR3.setVisibility(View.GONE);
            if ("L1".equals(maxGiver.giverTag)) {
                ivNewpkMvpL1.setVisibility(View.VISIBLE);
            } else if ("L2".equals(maxGiver.giverTag)) {
                ivNewpkMvpL2.setVisibility(View.VISIBLE);
            } else if ("L3".equals(maxGiver.giverTag)) {
                ivNewpkMvpL3.setVisibility(View.VISIBLE);
            } else if ("R1".equals(maxGiver.giverTag)) {
                ivNewpkMvpR1.setVisibility(View.VISIBLE);
            } else if ("R2".equals(maxGiver.giverTag)) {
                ivNewpkMvpR2.setVisibility(View.VISIBLE);
            } else if ("R3".equals(maxGiver.giverTag)) {
                ivNewpkMvpR3.setVisibility(View.VISIBLE);
            }

        } else {
            // No givers at all: no slot gets a badge.
            ivNewpkMvpL1.setVisibility(View.GONE);
            ivNewpkMvpL2.setVisibility(View.GONE);
            ivNewpkMvpL3.setVisibility(View.GONE);
            ivNewpkMvpR1.setVisibility(View.GONE);
            ivNewpkMvpR2.setVisibility(View.GONE);
            ivNewpkMvpR3.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Passing true attaches the inflated layout to this view, so the returned root is this
        // view itself and bindings resolve against it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_npv_giver, this,
                true);
        // Binds the view fields and the @OnClick handler; the returned Unbinder is kept for
        // onDetachedFromWindow.
        unbinder = ButterKnife.bind(rootView);
    }

    // 显示中间图标，隐藏竞猜倒计时
    private void showMiddleIcon() {
        ivGiverMiddle.setVisibility(VISIBLE);
        rlGiverMiddle.setVisibility(GONE);
    }

    private String getGiverTag(int pos) {
        // Positions 1 to 3 are the L avatars, which always show the anchor's side, so the anchor's
        // own anchorPos is returned.
        if (pos == 1 || pos == 2 || pos == 3) {
            return anchorPos;
        } else if (pos == 4 || pos == 5 || pos == 6) {
            // Positions 4 to 6 are the R avatars and map to the opposite side; any anchorPos other
            // than "left", including null, yields "left", e.g. anchorPos "right" and a tap on R2
            // (position 5) give "left".
            if ("left".equals(anchorPos)) {
                return "right";
            } else {
                return "left";
            }
        } else {
            // Any other position yields an empty tag; onClick only passes 1 to 6.
            return "";
        }
    }

    /**
     * Each entry's piao goes through Integer.parseInt, so a null or non-integer piao throws out of
     * this method with the earlier slots already updated, giverList only partly rebuilt and the
     * MVP badges not recomputed. Slots past the end of a shorter list are not touched and keep
     * what an earlier call or resetView left.
     */
    public void setGiverData(List<ShowPkValueEvent.GiverUserDTO> leftList, List<ShowPkValueEvent.GiverUserDTO> rightList,
                             String anchorPos, NPKView.PkListener actionListener) {
        this.actionListener = actionListener;
        this.anchorPos = anchorPos;

        // Cleared before refilling so stale beans from an earlier update never count toward the
        // MVP.
        giverList.clear();
        // With "left", leftList fills the L slots and rightList the R slots; an anchorPos matching
        // neither branch updates no view and leaves the badges as they were.
        if ("left".equals(anchorPos)) {
            //如果主播在左边的
            if (leftList != null) {
                for (int i = 0; i < leftList.size(); i++) {
                    ShowPkValueEvent.GiverUserDTO giver = leftList.get(i);
                    // Null entries are skipped, but the index still advances, so the next giver
                    // does not move into the skipped slot.
                    if (giver == null)
                        continue;

                    CircleImageView currentAvatar;
                    TextView currentGiverValueTv;
                    CircleImageView currentGiverBgView;
                    // Anchor-side order runs inward to outward from L3: index 0 goes to L3, 1 to
                    // L2, 2 to L1, and any index from 3 on goes back to L3, overwriting it.
                    if (i == 0) {
                        //头像样式3，数据样式3
                        giverBeanL3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL3.giverTag = "L3";
                        giverList.add(giverBeanL3);
                        // Stores the giver's user id on the avatar view; resetView replaces it
                        // with an empty string.
                        civGiverL3.setTag(giver.userid);
                        currentAvatar = civGiverL3;
                        currentGiverValueTv = tvGiverValueL3;
                        currentGiverBgView = civGiverBgL3;
                    } else if (i == 1) {
                        //头像样式2，数据样式2
                        giverBeanL2.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL2.giverTag = "L2";
                        giverList.add(giverBeanL2);
                        civGiverL2.setTag(giver.userid);
                        currentAvatar = civGiverL2;
                        currentGiverValueTv = tvGiverValueL2;
                        currentGiverBgView = civGiverBgL2;
                    } else if (i == 2) {
                        //头像样式1，数据样式1
                        giverBeanL1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL1.giverTag = "L1";
                        giverList.add(giverBeanL1);
                        civGiverL1.setTag(giver.userid);
                        currentAvatar = civGiverL1;
                        currentGiverValueTv = tvGiverValueL1;
                        currentGiverBgView = civGiverBgL1;
                    } else {
                        //超过3个以后，都是样式3
                        giverBeanL3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL3.giverTag = "L3";
                        giverList.add(giverBeanL3);
                        civGiverL3.setTag(giver.userid);
                        currentAvatar = civGiverL3;
                        currentGiverValueTv = tvGiverValueL3;
                        currentGiverBgView = civGiverBgL3;
                    }

                    // Common drawing step for the chosen slot: avatar from the giver's user id,
                    // the piao value formatted for display, then the label and background shown.
                    ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(giver.userid, null), currentAvatar, 0, 0);
                    currentAvatar.setVisibility(VISIBLE);
                    currentGiverValueTv.setText(WanYiFormatUtils.formatWanYiTrimmed(giver.piao));
                    currentGiverValueTv.setVisibility(VISIBLE);
                    currentGiverBgView.setVisibility(VISIBLE);
                }
            }
            // Opposing order runs from R1 outward: index 0 to R1, 1 to R2, 2 to R3, and from 3 on
            // back to R1.
            if (rightList != null) {
                for (int i = 0; i < rightList.size(); i++) {
                    ShowPkValueEvent.GiverUserDTO giver = rightList.get(i);
                    if (giver == null)
                        continue;

                    CircleImageView currentAvatar;
                    TextView currentGiverValueTv;
                    CircleImageView currentGiverBgView;
                    if (i == 0) {
                        //头像样式1，数据样式1
                        giverBeanR1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR1.giverTag = "R1";
                        giverList.add(giverBeanR1);
                        civGiverR1.setTag(giver.userid);
                        currentAvatar = civGiverR1;
                        currentGiverValueTv = tvGiverValueR1;
                        currentGiverBgView = civGiverBgR1;
                    } else if (i == 1) {
                        //头像样式2，数据样式2
                        giverBeanR2.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR2.giverTag = "R2";
                        giverList.add(giverBeanR2);
                        civGiverR2.setTag(giver.userid);
                        currentAvatar = civGiverR2;
                        currentGiverValueTv = tvGiverValueR2;
                        currentGiverBgView = civGiverBgR2;
                    } else if (i == 2) {
                        //头像样式3，数据样式3
                        giverBeanR3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR3.giverTag = "R3";
                        giverList.add(giverBeanR3);
                        civGiverR3.setTag(giver.userid);
                        currentAvatar = civGiverR3;
                        currentGiverValueTv = tvGiverValueR3;
                        currentGiverBgView = civGiverBgR3;
                    } else {
                        //超过3个以后，都是样式1
                        giverBeanR1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR1.giverTag = "R1";
                        giverList.add(giverBeanR1);
                        civGiverR1.setTag(giver.userid);
                        currentAvatar = civGiverR1;
                        currentGiverValueTv = tvGiverValueR1;
                        currentGiverBgView = civGiverBgR1;
                    }

                    ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(giver.userid, null), currentAvatar, 0, 0);
                    currentAvatar.setVisibility(VISIBLE);
                    currentGiverValueTv.setText(WanYiFormatUtils.formatWanYiTrimmed(giver.piao));
                    currentGiverValueTv.setVisibility(VISIBLE);
                    currentGiverBgView.setVisibility(VISIBLE);
                }
            }
            // Runs only after both lists are in giverList, so the MVP is picked across both sides.
            updateMvpVisibility();
        } else if ("right".equals(anchorPos)) {
            //如果主播在右边的
            if (rightList != null) {
                // Mirror of the "left" branch: the anchor's list, here rightList, is drawn on the
                // L slots in the same L3, L2, L1 order.
                for (int i = 0; i < rightList.size(); i++) {
                    ShowPkValueEvent.GiverUserDTO giver = rightList.get(i);
                    if (giver == null)
                        continue;

                    CircleImageView currentAvatar;
                    TextView currentGiverValueTv;
                    CircleImageView currentGiverBgView;
                    if (i == 0) {
                        //头像样式3，数据样式3
                        giverBeanL3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL3.giverTag = "L3";
                        giverList.add(giverBeanL3);
                        civGiverL3.setTag(giver.userid);
                        currentAvatar = civGiverL3;
                        currentGiverValueTv = tvGiverValueL3;
                        currentGiverBgView = civGiverBgL3;
                    } else if (i == 1) {
                        //头像样式2，数据样式2
                        giverBeanL2.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL2.giverTag = "L2";
                        giverList.add(giverBeanL2);
                        civGiverL2.setTag(giver.userid);
                        currentAvatar = civGiverL2;
                        currentGiverValueTv = tvGiverValueL2;
                        currentGiverBgView = civGiverBgL2;
                    } else if (i == 2) {
                        //头像样式1，数据样式1
                        giverBeanL1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL1.giverTag = "L1";
                        giverList.add(giverBeanL1);
                        civGiverL1.setTag(giver.userid);
                        currentAvatar = civGiverL1;
                        currentGiverValueTv = tvGiverValueL1;
                        currentGiverBgView = civGiverBgL1;
                    } else {
                        //超过3个以后，都是样式3
                        giverBeanL3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanL3.giverTag = "L3";
                        giverList.add(giverBeanL3);
                        civGiverL3.setTag(giver.userid);
                        currentAvatar = civGiverL3;
                        currentGiverValueTv = tvGiverValueL3;
                        currentGiverBgView = civGiverBgL3;
                    }

                    if (giver != null) {
                        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(giver.userid, null), currentAvatar, 0, 0);
                        currentAvatar.setVisibility(VISIBLE);
                        currentGiverValueTv.setText(WanYiFormatUtils.formatWanYiTrimmed(giver.piao));
                        currentGiverValueTv.setVisibility(VISIBLE);
                        currentGiverBgView.setVisibility(VISIBLE);
                    }
                }
            }
            // The opposing list, here leftList, takes the R slots in the same R1, R2, R3 order.
            if (leftList != null) {
                for (int i = 0; i < leftList.size(); i++) {
                    ShowPkValueEvent.GiverUserDTO giver = leftList.get(i);
                    if (giver == null)
                        continue;

                    CircleImageView currentAvatar;
                    TextView currentGiverValueTv;
                    CircleImageView currentGiverBgView;
                    if (i == 0) {
                        //头像样式1，数据样式1
                        giverBeanR1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR1.giverTag = "R1";
                        giverList.add(giverBeanR1);
                        civGiverR1.setTag(giver.userid);
                        currentAvatar = civGiverR1;
                        currentGiverValueTv = tvGiverValueR1;
                        currentGiverBgView = civGiverBgR1;
                    } else if (i == 1) {
                        //头像样式2，数据样式2
                        giverBeanR2.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR2.giverTag = "R2";
                        giverList.add(giverBeanR2);
                        civGiverR2.setTag(giver.userid);
                        currentAvatar = civGiverR2;
                        currentGiverValueTv = tvGiverValueR2;
                        currentGiverBgView = civGiverBgR2;
                    } else if (i == 2) {
                        //头像样式3，数据样式3
                        giverBeanR3.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR3.giverTag = "R3";
                        giverList.add(giverBeanR3);
                        civGiverR3.setTag(giver.userid);
                        currentAvatar = civGiverR3;
                        currentGiverValueTv = tvGiverValueR3;
                        currentGiverBgView = civGiverBgR3;
                    } else {
                        //超过3个以后，都是样式1
                        giverBeanR1.giverPiao = Integer.parseInt(giver.piao);
                        giverBeanR1.giverTag = "R1";
                        giverList.add(giverBeanR1);
                        civGiverR1.setTag(giver.userid);
                        currentAvatar = civGiverR1;
                        currentGiverValueTv = tvGiverValueR1;
                        currentGiverBgView = civGiverBgR1;
                    }

                    // Unlike the other three slot-filling loops, this block does not set the
                    // avatar view to visible, so it keeps its current visibility.
                    if (giver != null) {
                        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(giver.userid, null), currentAvatar, 0, 0);
                        currentGiverValueTv.setText(WanYiFormatUtils.formatWanYiTrimmed(giver.piao));
                        currentGiverValueTv.setVisibility(VISIBLE);
                        currentGiverBgView.setVisibility(VISIBLE);
                    }
                }
            }
            // Same MVP pass as in the "left" branch, over the rebuilt giverList.
            updateMvpVisibility();
        }
    }

    public void startGuessCountdown(String guessTime) {
        // An empty value or "-1" leaves the middle area and any running countdown unchanged.
        if (TextUtils.isEmpty(guessTime) || "-1".equals(guessTime))
            return;

        // Read as whole seconds; a non-integer string throws NumberFormatException before any view
        // changes.
        int giverCountdown = Integer.parseInt(guessTime);
        ivGiverMiddle.setVisibility(GONE);
        rlGiverMiddle.setVisibility(VISIBLE);

        // Cancels the earlier countdown first so that two timers never write to the same label.
        if (guessCountdown != null) {
            guessCountdown.cancel();
            guessCountdown = null;
        }

        // The seconds-to-milliseconds product is computed in int, so inputs above 2147483 seconds
        // wrap around; the tick step is one second, and formatCountdown(90000) would show "01:30".
        guessCountdown = new CountDownHelper(giverCountdown * 1000, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onFinish() {
                // When the countdown ends, the timer text is replaced by the string resource
                // s_yijiezhi instead of "00:00".
                tvGuessTimer.setText(ResourceUtils.getString(NpvGiverView.this.getContext(), R.string.s_yijiezhi));
            }

            @Override
            public void onTick(long leftTimeMilli) {
                // Each tick redraws the label from the remaining milliseconds through the shared
                // StringBuilder.
                tvGuessTimer.setText(formatCountdown(leftTimeMilli));
            }

            // Cancelling writes nothing, so the label keeps the last text it showed.
            @Override
            public void onCancel() {

            }
        };
        guessCountdown.start();
    }

    /**
     * 根据时间切换中间图标和竞猜倒计时
     *
     * @param guessCountdown 竞猜倒计时
     */
    public void updateMiddleState(int countdownTime, int giverLimit, String guessCountdown) {
        // The string parameter shadows the countdown field and is only checked for empty or "-1",
        // in which case nothing changes.
        if (TextUtils.isEmpty(guessCountdown) || "-1".equals(guessCountdown))
            return;

        // For limits over 60, the icon returns once at least 60 units have passed; for example
        // giverLimit 180 switches at countdownTime 120 or below.
        if (giverLimit > 60) {
            if (countdownTime <= giverLimit - 60) {
                showMiddleIcon();
            }
        } else {
            // For limits of 60 or less, the icon returns only when countdownTime reaches zero or
            // below. Neither path cancels guessCountdown, which keeps ticking behind the hidden
            // timer.
            if (countdownTime <= 0) {
                showMiddleIcon();
            }
        }
    }

    public void resetView() {
        // The bound fields are null before binding and after unbind in onDetachedFromWindow, so
        // this early return keeps a late reset from failing.
        if (civGiverL1 == null)
            return;

        // L avatars get the newpk_img_4 placeholder and R avatars newpk_img_5; the avatars stay
        // visible, while their labels, backgrounds and badges are hidden below.
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_4, civGiverL1, 0, 0);
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_4, civGiverL2, 0, 0);
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_4, civGiverL3, 0, 0);
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_5, civGiverR1, 0, 0);
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_5, civGiverR2, 0, 0);
        ImageLoader.getInstance().loadResourceResized(context, R.mipmap.newpk_img_5, civGiverR3, 0, 0);

        tvGiverValueL1.setVisibility(GONE);
        tvGiverValueL2.setVisibility(GONE);
        tvGiverValueL3.setVisibility(GONE);
        tvGiverValueR1.setVisibility(GONE);
        tvGiverValueR2.setVisibility(GONE);
        tvGiverValueR3.setVisibility(GONE);
        civGiverBgL1.setVisibility(GONE);
        civGiverBgL2.setVisibility(GONE);
        civGiverBgL3.setVisibility(GONE);
        civGiverBgR1.setVisibility(GONE);
        civGiverBgR2.setVisibility(GONE);
        civGiverBgR3.setVisibility(GONE);

        ivNewpkMvpL1.setVisibility(GONE);
        ivNewpkMvpL2.setVisibility(GONE);
        ivNewpkMvpL3.setVisibility(GONE);
        ivNewpkMvpR1.setVisibility(GONE);
        ivNewpkMvpR2.setVisibility(GONE);
        ivNewpkMvpR3.setVisibility(GONE);

        // Tags go back to empty strings, not null, which replaces the user ids stored by
        // setGiverData.
        civGiverL1.setTag("");
        civGiverL2.setTag("");
        civGiverL3.setTag("");
        civGiverR1.setTag("");
        civGiverR2.setTag("");
        civGiverR3.setTag("");

        // Stops the guess timer so it cannot overwrite the label after the reset.
        if (guessCountdown != null) {
            guessCountdown.cancel();
            guessCountdown = null;
        }

        // Leaves the middle area showing the icon, the same state updateMiddleState switches back
        // to.
        ivGiverMiddle.setVisibility(View.VISIBLE);
        rlGiverMiddle.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_giver_middle, R.id.civ_giver_l1, R.id.civ_giver_l2, R.id.civ_giver_l3,
            R.id.civ_giver_r1, R.id.civ_giver_r2, R.id.civ_giver_r3})
    public void onClick(View view) {
        // Every tap is dropped while actionListener is null; the listener comes only from
        // setGiverData.
        int viewId = view.getId();
        // A tap on the middle area is forwarded as onStop, whether it currently shows the timer or
        // not.
        if (viewId == R.id.rl_giver_middle) {
            if (actionListener != null) {
                actionListener.onStop();
            }
        } else if (viewId == R.id.civ_giver_l1) {
            if (actionListener != null) {
                // L avatars report the anchor's side with stage value 1, taken from getGiverTag
                // positions 1 to 3.
                actionListener.onStageChange(getGiverTag(1), 1);
            }
        } else if (viewId == R.id.civ_giver_l2) {
            if (actionListener != null) {
                actionListener.onStageChange(getGiverTag(2), 1);
            }
        } else if (viewId == R.id.civ_giver_l3) {
            if (actionListener != null) {
                actionListener.onStageChange(getGiverTag(3), 1);
            }
        } else if (viewId == R.id.civ_giver_r1) {
            if (actionListener != null) {
                // R avatars report the opposite side with stage value 2, taken from getGiverTag
                // positions 4 to 6.
                actionListener.onStageChange(getGiverTag(4), 2);
            }
        } else if (viewId == R.id.civ_giver_r2) {
            if (actionListener != null) {
                actionListener.onStageChange(getGiverTag(5), 2);
            }
        } else if (viewId == R.id.civ_giver_r3) {
            if (actionListener != null) {
                actionListener.onStageChange(getGiverTag(6), 2);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled before unbinding so no later tick or finish callback writes to tvGuessTimer
        // after its field is nulled.
        if (guessCountdown != null) {
            guessCountdown.cancel();
            guessCountdown = null;
        }

        // Unbinding nulls every bound field, and initView does not run again on a later attach;
        // resetView's null check is the only method here that tests for that state.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
