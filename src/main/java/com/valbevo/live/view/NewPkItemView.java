/*
 * Makes one tile of a PK layout. It inflates layout_new_pk_item into itself and binds the child
 * views. Callers fill the tile through bindData or its wrapper setData, then change parts of it
 * with setMuteState, setGiftNum, setRank, showResult and updateTagVisibility. bindData stores an
 * NpivTagBean as the view's tag, and setData, setMuteState and the voice click all read or change
 * that same object. Three CountDownTimers each hide one overlay five seconds after it is shown;
 * reset and onDetachedFromWindow cancel all three.
 */
package com.valbevo.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.BaseTouchScrollActivity;
import com.valbevo.live.bean.NpivTagBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.bean.pk.PkBlowBean;
import com.valbevo.live.util.AppStateManager;

import org.jetbrains.anko.DimensionsKt;

public class NewPkItemView extends RelativeLayout {
    /**
     * Kept from the constructor and used for dp conversion, drawables and Glide requests.
     */
    private Context context;

    // 隐藏连胜/连败的计时器
    private CountDownTimer numTimer;
    /**
     * Hides the result image 5 s after showResult; the rank badge has its own rankTimer, so neither
     * cancels the other's hide.
     */
    private CountDownTimer pkTimer;
    /**
     * Hides mIvRank five seconds after setRank; replaced by each new setRank call.
     */
    private CountDownTimer rankTimer;

    /**
     * Filled in initView by NewPkItemView_ViewBinding and set back to null by its unbind, which is
     * why the timer callbacks test these fields for null.
     */
    @BindView(R.id.ll_temp_leave) LinearLayout llTempLeave;
    @BindView(R.id.textureview_pk) TextureView textureviewPk;
    @BindView(R.id.tv_pk_tag) TextView tvPkTag;
    @BindView(R.id.iv_pk_control_voice) ImageView ivPkControlVoice;
    @BindView(R.id.tv_pk_username) TextView tvPkUsername;
    @BindView(R.id.ll_rb) LinearLayout llRb;
    @BindView(R.id.tv_pk_num_r) TextView tvPkNumR;
    @BindView(R.id.tv_pk_gift_num_r) TextView tvPkGiftNumR;
    @BindView(R.id.mLlLeftBottom) LinearLayout mLlLeftBottom;
    @BindView(R.id.iv_pk_result) ImageView ivPkResult;
    @BindView(R.id.mIvRank) ImageView mIvRank;
    @BindView(R.id.mPkBlowFloatView) PkBlowFloatView mPkBlowFloatView;

    private UserInfo userInfo;

    public NewPkItemView(Context context) {
        this(context, null);
    }

    public NewPkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In the layout editor's preview the tile skips inflation and binding, so every bound
        // field stays null there.
        if (isInEditMode()) return;
        initView();
    }

    /**
     * Takes a signed streak count: 3 shows "3" plus s_liansheng on newpk_item_img_2, -4 shows "4"
     * plus s_lianbai on newpk_item_img_3, and any value from -2 to 2 hides the label.
     */
    private void showSerialWin(int i) {
        // The raw count is stored on the label even when it ends up hidden.
        tvPkNumR.setTag(i);
        if (i > 2) {
            tvPkNumR.setVisibility(View.VISIBLE);
            tvPkNumR.setText(i + ResourceUtils.getString(getContext(), R.string.s_liansheng));
            tvPkNumR.setBackgroundResource(R.mipmap.newpk_item_img_2);
            scheduleHideNum();

        } else if (i < -2) {
            tvPkNumR.setVisibility(View.VISIBLE);
            tvPkNumR.setText(Math.abs(i) + ResourceUtils.getString(getContext(), R.string.s_lianbai));
            tvPkNumR.setBackgroundResource(R.mipmap.newpk_item_img_3);
            scheduleHideNum();

        } else {
            tvPkNumR.setVisibility(View.GONE);
        }
    }

    public void onPkEnd() {

    }

    private void initView() {
        View layoutRoot = LayoutInflater.from(context).inflate(R.layout.layout_new_pk_item, this,
            true);
        // Inflating with attachToRoot true returns this view itself, so the binding finds the
        // children under this tile.
        ButterKnife.bind(layoutRoot);

        userInfo = AppStateManager.getInstance().getUserInfo();
    }

    // 5秒后隐藏连胜/连败显示
    private void scheduleHideNum() {
        // Cancelling first means only the newest countdown can hide the label, so a second streak
        // shown after four seconds still stays up its full five.
        if (numTimer != null) numTimer.cancel();

        numTimer = new CountDownTimer(5000, 1000) {

            @Override public void onTick(long l) {

            }

            @Override public void onFinish() {
                if (tvPkNumR != null) tvPkNumR.setVisibility(View.GONE);
            }
        };
        numTimer.start();
    }

    public int getFirstBloodMargin() {
        // This fallback of 10 is returned as is and not converted from dp, unlike the 15 dp and 5
        // dp below.
        if (context == null) return 10;

        if (tvPkUsername.getVisibility() == View.VISIBLE) {
            return DimensionsKt.dip(context, 15);
        } else {
            return DimensionsKt.dip(context, 5);
        }
    }

    public TextureView getTextureView() {
        return textureviewPk;
    }

    private void setUsername(String s) {
        if (tvPkUsername != null) {
            tvPkUsername.setSelected(true);
            tvPkUsername.setText(s);
        }
    }

    /**
     * Because the tag is cleared at the end, bindData must run again before setData's tag edits or
     * setMuteState, which both cast and use the tag without a null check. A name post still
     * pending from bindData is not removed here, so it can write the old nick after a reset.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void reset() {
        // Cancelling the timers first stops a stale hide from firing on the next bind. The gift
        // background and icon go back to the same defaults setRank uses for rank 0.
        if (pkTimer != null) pkTimer.cancel();
        if (rankTimer != null) rankTimer.cancel();
        if (numTimer != null) numTimer.cancel();
        textureviewPk.setOnClickListener(null);
        textureviewPk.setVisibility(View.GONE);
        ivPkResult.setVisibility(View.GONE);
        tvPkNumR.setVisibility(View.GONE);
        mIvRank.setVisibility(View.GONE);
        // The rank-0 image is loaded while the badge is hidden, so a later setRank with a value
        // outside 0 to 7 shows this image.
        ImageLoader.getInstance()
            .loadResourceResized(context, R.mipmap.pk_result_rank_0, mIvRank, 0, 0);


        tvPkUsername.setSelected(false);
        tvPkUsername.setText("");
        tvPkGiftNumR.setText("0");
        tvPkGiftNumR.setBackground(context.getDrawable(R.drawable.shape_npiv_gift_bg));

        Drawable drawable = context.getDrawable(R.mipmap.newpk_item_img_1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPkGiftNumR.setCompoundDrawables(drawable, null, null, null);

        setTag(null);
    }

    /**
     * Builds the tag first, so later calls see the new tag. The name is set 500 ms later through a
     * post. recordNumber must parse as an int, or Integer.valueOf throws before the gift area is
     * set up.
     */
    public void bindData(String pkChoose, boolean isChangeStream, int currentUserPlatformId,
                         String anchorId,
                         int campInteger, String address, String opened, String nick, String userid,
                         String pullUrl, String mute, String recordNumber,
                         NPKView.PkListener newPkViewListener) {
        // Only the exact string "1" counts as opened, and null counts as not opened.
        boolean ac0Succeed = "1".equals(opened);
        setTag(new NpivTagBean(userid, campInteger, address, mute, ac0Succeed, pullUrl));
        // The stream result is reported only when the caller says the stream changed, and never
        // without a listener.
        if (newPkViewListener != null && isChangeStream) {
            newPkViewListener.onPkResult(userid, pullUrl, mute);
        }

        // 名字
        tvPkUsername.postDelayed(() -> setUsername(nick), 500L);

        // 静音
        if (userid.equals(anchorId)) {
            // The tile whose userid equals anchorId gets no name, no voice button and no texture
            // click.
            tvPkUsername.setVisibility(View.GONE);
            ivPkControlVoice.setVisibility(View.GONE);
            textureviewPk.setOnClickListener(null);
        } else {
            tvPkUsername.setVisibility(View.VISIBLE);
            tvPkUsername.setOnClickListener(
                v -> onUsernameClick(newPkViewListener, userid, v));
            textureviewPk.setOnClickListener(
                v -> onTextureClick(newPkViewListener, userid, v));
            // Mute "1" shows voice_2 and always shows the button; any other value shows voice_1,
            // hidden while AppStateManager reports isLivingOther.
            if ("1".equals(mute)) {
                ivPkControlVoice.setVisibility(View.VISIBLE);
                Glide.with(context)
                    .load(R.mipmap.iv_pk_anchor_voice_2)
                    .into(ivPkControlVoice);
            } else {
                if (AppStateManager.getInstance()
                    .isLivingOther()) {
                    ivPkControlVoice.setVisibility(View.GONE);
                } else {
                    ivPkControlVoice.setVisibility(View.VISIBLE);
                }
                Glide.with(context)
                    .load(R.mipmap.iv_pk_anchor_voice_1)
                    .into(ivPkControlVoice);
            }

            // The click reads mute from the tag when it fires, so it reports the value last stored
            // by setMuteState, not the one passed here.
            ivPkControlVoice.setOnClickListener(v -> onVoiceClick(newPkViewListener, userid, v));
        }

        // Only camp 1 gets the s_duifang text and background; every other value, 0 included, gets
        // s_wofang.
        if (campInteger == 1) {
            tvPkTag.setText(ResourceUtils.getString(getContext(), R.string.s_duifang));
            tvPkTag.setBackgroundResource(R.drawable.newpk_duifang_bg);
        } else {
            tvPkTag.setText(ResourceUtils.getString(getContext(), R.string.s_wofang));
            tvPkTag.setBackgroundResource(R.drawable.newpk_wofang_bg);
        }

        // 连胜/连败
        showSerialWin(Integer.valueOf(recordNumber));

        // 礼物
        if (pkChoose.equals("1") && currentUserPlatformId == 2) {
            // The gift count is hidden only for pkChoose "1" together with platform id 2.
            // Otherwise it shows and its click passes both to onGiftClick.
            tvPkGiftNumR.setVisibility(View.GONE);
        } else {
            tvPkGiftNumR.setVisibility(View.VISIBLE);
            tvPkGiftNumR.setOnClickListener(
                v -> onGiftClick(newPkViewListener, pkChoose, address, nick, userid, v));
        }
    }

    /**
     * NewPkView's form of bindData, for a normal PK: the back-end slot (loc1 to loc4) is kept as the
     * tag's loc, the play address as its address, and the tile's place and camp go on the tag too.
     * NewPkView's listener has no tile events, so the tile reports its clicks to no one.
     */
    public void setData(int npivTag, String anchorId, int campInt, String camp, String taskStatus,
                        String backEndLoc, String name, String userid, String address, String mute,
                        String giftNum, String recordNum, int pkNVN,
                        NewPkView.NewPkViewListener newPkViewListener) {
        // Maps its arguments onto bindData: pkChoose is always "1", pkNVN becomes the platform id,
        // taskStatus becomes opened, backEndLoc becomes the address and address becomes the pull
        // URL. So with pkNVN 2 the gift count stays hidden.
        bindData("1", false, pkNVN, anchorId, campInt, backEndLoc, taskStatus, name, userid,
            address, mute, recordNum, null);
        // This is the tag bindData has just set, so the cast and field writes cannot meet a null
        // tag here.
        NpivTagBean tag = (NpivTagBean) getTag();
        tag.npivTag = npivTag;
        tag.camp = camp;
        setGiftNum(giftNum);
    }

    /**
     * =============================================================================================
     * 点击事件 <br>
     * =============================================================================================
     */
    private void onVoiceClick(final NPKView.PkListener newPkViewListener,
                              String userId,
                              View v) {
        // Does nothing without a listener or after reset has cleared the tag.
        if (newPkViewListener == null) return;

        NpivTagBean tag = (NpivTagBean) getTag();
        if (tag == null) return;

        newPkViewListener.onAnchorResult(userId, tag.mute);
    }

    private static void onGiftClick(final NPKView.PkListener newPkViewListener,
                                    String pkChoose, String address, String nick,
                                    String userid,
                                    View v) {
        if (newPkViewListener == null) return;

        // For pkChoose "1" the listener receives the address given to bindData, for any other
        // choice the userid, with the nick in both cases.
        if (pkChoose.equals("1")) {
            newPkViewListener.onPkStart(address, nick);
        } else {
            newPkViewListener.onPkStart(userid, nick);
        }
    }

    private static void onUsernameClick(NPKView.PkListener newPkViewListener, String userId,
                                        View v) {
        if (newPkViewListener != null) {
            newPkViewListener.onPkIdChange(userId);
        }
    }

    private static void onTextureClick(final NPKView.PkListener newPkViewListener,
                                       String userId,
                                       View v) {
        // The gesture lock is checked before the listener, so a locked screen ignores texture
        // taps; the username click has no such check.
        if (BaseTouchScrollActivity.Companion.getGestureLocked()) {
            return;
        }

        if (newPkViewListener != null) {
            newPkViewListener.onPkIdChange(userId);
        }
    }

    /**
     * =============================================================================================
     * View 生命周期 <br>
     * =============================================================================================
     */
    @Override protected void onDetachedFromWindow() {
        // Cancelling here stops a pending onFinish from changing visibility on a tile that has
        // left the window.
        super.onDetachedFromWindow();

        if (pkTimer != null) {
            pkTimer.cancel();
        }

        if (rankTimer != null) {
            rankTimer.cancel();
        }

        if (numTimer != null) {
            numTimer.cancel();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables") public void setRank(int rank) {
        // The plain background is set first so that only rank 1 keeps shape_npiv_gift_bg_1. A
        // rank-2 call after rank 1 therefore restores the plain one.
        tvPkGiftNumR.setBackground(context.getDrawable(R.drawable.shape_npiv_gift_bg));
        int imgRes = -1;
        switch (rank) {
            case 1:
                imgRes = R.mipmap.pk_result_rank_small_1;
                tvPkGiftNumR.setBackground(context.getDrawable(R.drawable.shape_npiv_gift_bg_1));
                break;
            case 2:
                imgRes = R.mipmap.pk_result_rank_small_2;
                break;
            case 3:
                imgRes = R.mipmap.pk_result_rank_small_3;
                break;
            case 4:
                imgRes = R.mipmap.pk_result_rank_small_4;
                break;
            case 5:
                imgRes = R.mipmap.pk_result_rank_small_5;
                break;
            case 6:
                imgRes = R.mipmap.pk_result_rank_small_6;
                break;
            case 7:
                imgRes = R.mipmap.pk_result_rank_small_7;
                break;
            case 0:
                imgRes = R.mipmap.newpk_item_img_1;
                break;
        }
        // A rank outside 0 to 7 leaves imgRes at -1, so the gift icon keeps whatever drawable it
        // already had.
        if (imgRes != -1) {
            Drawable drawable = context.getDrawable(imgRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPkGiftNumR.setCompoundDrawables(drawable, null, null, null);
        }

        // The badge is made visible and its timer started for every rank, even one with no
        // matching image, such as 9.
        mIvRank.setVisibility(View.VISIBLE);
        int resId = -1;
        switch (rank) {
            case 1:
                resId = R.mipmap.pk_result_rank_1;
                break;
            case 2:
                resId = R.mipmap.pk_result_rank_2;
                break;
            case 3:
                resId = R.mipmap.pk_result_rank_3;
                break;
            case 4:
                resId = R.mipmap.pk_result_rank_4;
                break;
            case 5:
                resId = R.mipmap.pk_result_rank_5;
                break;
            case 6:
                resId = R.mipmap.pk_result_rank_6;
                break;
            case 7:
                resId = R.mipmap.pk_result_rank_7;
                break;
            case 0:
                resId = R.mipmap.pk_result_rank_0;
                break;
        }
        if (resId != -1) {
            ImageLoader.getInstance().loadResourceResized(context, resId, mIvRank, 0, 0);
        }

        if (rankTimer != null) {
            rankTimer.cancel();
        }
        // The one-second interval is unused because onTick is empty; only the five-second finish
        // matters.
        rankTimer = new CountDownTimer(5000, 1000) {
            @Override public void onTick(long uTF) {}

            @Override public void onFinish() {
                if (mIvRank != null) {
                    mIvRank.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    public void showBlow(PkBlowBean blow) {
        mPkBlowFloatView.showBlow(blow);
    }

    /**
     * 显示胜负结果
     */
    public void showResult(int result) {
        // Results 0, 1 and 2 pick newpk_item_img_ping, win and lose. Any other value loads
        // nothing, so the last loaded image is shown again.
        if (result == 0) {
            Glide.with(context).load(R.mipmap.newpk_item_img_ping).into(ivPkResult);
        } else if (result == 1) {
            Glide.with(context).load(R.mipmap.newpk_item_img_win).into(ivPkResult);
        } else if (result == 2) {
            Glide.with(context).load(R.mipmap.newpk_item_img_lose).into(ivPkResult);
        }

        ivPkResult.setVisibility(View.VISIBLE);
        // 5秒后隐藏胜负图
        if (pkTimer != null) {
            pkTimer.cancel();
        }
        pkTimer = new CountDownTimer(5000, 1000) {
            @Override public void onTick(long uTF) {}

            @Override public void onFinish() {
                if (ivPkResult != null) {
                    ivPkResult.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    public void updateTagVisibility(String pkChoose, String opened) {
        if ("1".equals(pkChoose)) {
            // Both views hide only for opened "0"; any other value, null included, shows them.
            tvPkTag.setVisibility("0".equals(opened) ? View.GONE : View.VISIBLE);
            llRb.setVisibility("0".equals(opened) ? View.GONE : View.VISIBLE);
        } else if ("4".equals(pkChoose)) {
            tvPkTag.setVisibility(View.GONE);
            llRb.setVisibility("0".equals(opened) ? View.GONE : View.VISIBLE);
        }
    }

    public void setGiftNum(String giftNum) {
        // reset writes "0" straight into this label, while values set here go through
        // formatRawWanYi first.
        tvPkGiftNumR.setText(WanYiFormatUtils.formatRawWanYi(giftNum));
    }

    public void setMuteState(int mute, boolean show) {
        // Only 1 selects the voice_2 icon; every other value selects voice_1, matching the "1"
        // check in bindData.
        if (1 == mute) {
            Glide.with(context)
                .load(R.mipmap.iv_pk_anchor_voice_2)
                .into(ivPkControlVoice);
        } else {
            Glide.with(context)
                .load(R.mipmap.iv_pk_anchor_voice_1)
                .into(ivPkControlVoice);
        }

        // Visibility comes from the caller's flag alone, not from the isLivingOther check bindData
        // uses.
        ivPkControlVoice.setVisibility(show ? VISIBLE : GONE);

        // 更新静音状态
        NpivTagBean tag = (NpivTagBean) getTag();
        // Stored as a string, so 1 becomes "1", the form onVoiceClick passes on. The tag must be
        // non-null, as after bindData and before any reset.
        tag.mute = String.valueOf(mute);
        setTag(tag);
    }
}
