/*
 * Shows one gift message in a live room as a banner with the sender's avatar, nickname, gift name
 * and image, a count, a background chosen by total price, naming tags and optional reward-multiple
 * overlays. showGift fills every part from an SGGInfo; when isOld is true it starts the slide-in,
 * whose end pulses the count, and otherwise it pulses the count at once. A single Handler hides
 * both reward overlays, so each showGift drops the pending hide before it posts its own.
 * cancelAnimations stops the pulse, the pending hides and the slide-in, and detaches the
 * slide-in's listener. Taps on the avatar or user area open the sender's details in either room
 * activity, and taps on the gift post a GiftEvent.
 */
package com.valbevo.live.view.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.views.MagicTextView;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.ResourceBean;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.util.GiftRewardEffect;
import com.valbevo.live.util.AppStateManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GiftDisplayView extends LinearLayout {

    /**
     * Loaded per instance in initViews, so each view's slide-in and its listener stay its own.
     */
    private TranslateAnimation giftInAnimation;

    private ImageView headImage;
    private LinearLayout userDesLayout;
    private ImageView giftImage;
    private TextView nicknameText;
    private TextView giftNameText;
    private MagicTextView countText;
    private LinearLayout bgLayout;

    private FrameLayout winFrame;
    private ImageView winImage;

    private RelativeLayout rewardDebrisLayout;
    private ImageView rewardPicImage;
    private TextView rewardCountText;

    private TextView guanmingFlagText;
    private RelativeLayout guanmingTopLayout;
    private ImageView guanmingTopBgImage;
    private TextView guanmingTopNameText;

    private AnimationDrawable rewardDrawable;
    private AnimatorSet animatorSet;
    private SGGInfo giftInfo;
    /**
     * Holds the five digit slots in display order; slot i shows character i of the reward
     * multiple.
     */
    private ArrayList<ImageView> rewardImages = new ArrayList<>();

    /**
     * Builds the key under which AppStateManager holds the icon resource for a given reward type.
     */
    private String getLuckMultIconKey(String name) {
        return "luck_mult_icon_" + name;
    }

    /**
     * Finds the mipmap named ic_reward_ plus the character, so the digit '7' looks up ic_reward_7;
     * getIdentifier returns 0 when no such resource exists.
     */
    @SuppressLint("DiscouragedApi")
    private int getRewardIconResId(char c) {
        return getResources().getIdentifier("ic_reward_" + c, "mipmap", getContext().getPackageName());
    }

    /**
     * Bound to the looper of the thread that builds the view, so the delayed hides run on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public GiftDisplayView(Context context) {
        super(context);
        initViews();
    }

    public GiftDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GiftDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GiftDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // The layout editor preview stops here, so in edit mode no child view is inflated and
        // every field stays null.
        if (isInEditMode()) {
            return;
        }
        // Inflating with a null root drops the root's layout params, so explicit MATCH_PARENT
        // params are given when the view is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_gift_show, null);
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, params);
        // The cast needs lp_gift_in to have a translate animation at its top level, or it throws
        // ClassCastException.
        giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_gift_in);
        winFrame = findViewById(R.id.vgs_win_fl);
        winImage = findViewById(R.id.vgs_win_img);
        rewardDebrisLayout = findViewById(R.id.mRewardDebrisRl);
        rewardPicImage = findViewById(R.id.mRewardPicIv);
        rewardCountText = findViewById(R.id.mRewardCountTv);
        bgLayout = findViewById(R.id.vgs_bg_ll);
        headImage = findViewById(R.id.vgs_head_img);
        userDesLayout = findViewById(R.id.mLlUserDes);
        giftImage = findViewById(R.id.vgs_gift_img);
        nicknameText = findViewById(R.id.vgs_nickname_tv);
        giftNameText = findViewById(R.id.vgs_gift_name);
        countText = findViewById(R.id.vgs_count_tv);
        guanmingFlagText = findViewById(R.id.mGuanmingFlagTv);
        guanmingTopLayout = findViewById(R.id.mRlGuanmingTop);
        guanmingTopBgImage = findViewById(R.id.mIvGuanmingTopBg);
        guanmingTopNameText = findViewById(R.id.mTvGuanmingTopName);
        // The order of these adds sets which slot shows which digit of the multiple.
        rewardImages.add(findViewById(R.id.mReward1Iv));
        rewardImages.add(findViewById(R.id.mReward2Iv));
        rewardImages.add(findViewById(R.id.mReward3Iv));
        rewardImages.add(findViewById(R.id.mReward4Iv));
        rewardImages.add(findViewById(R.id.mReward5Iv));
    }

    /**
     * Opens the sender's details through whichever room activity hosts the view; any other context
     * makes the tap do nothing.
     */
    private void onHeadClick(SGGInfo sgginfo, View v) {
        Context context = getContext();
        if (context instanceof LiveBroadcastRoomActivity) {
            ((LiveBroadcastRoomActivity) context).showUserDetails(sgginfo.getFromid(), null);
        } else if (context instanceof LiveBroadcastPrepareActivity) {
            ((LiveBroadcastPrepareActivity) context).openUserInfo(sgginfo.getFromid());
        }
    }

    /**
     * Handles a tap on the user area the same way as a tap on the avatar.
     */
    private void onUserDesClick(SGGInfo sgginfo, View v) {
        Context context = getContext();
        if (context instanceof LiveBroadcastRoomActivity) {
            ((LiveBroadcastRoomActivity) context).showUserDetails(sgginfo.getFromid(), null);
        } else if (context instanceof LiveBroadcastPrepareActivity) {
            ((LiveBroadcastPrepareActivity) context).openUserInfo(sgginfo.getFromid());
        }
    }

    /**
     * Posts the gift id to the default EventBus with type show_select_gift_id, so subscribers in
     * the room can react to it.
     */
    private static void onGiftClick(SGGInfo sgginfo, View v) {
        GiftEvent event = new GiftEvent();
        event.setGiftId(sgginfo.getGiftid());
        event.setType("show_select_gift_id");
        EventBus.getDefault().post(event);
    }

    /**
     * Stops the frame animation if it is running and drops the reference; when nothing is held it
     * does nothing.
     */
    private void stopRewardAnimation() {
        if (rewardDrawable != null) {
            if (rewardDrawable.isRunning()) {
                rewardDrawable.stop();
            }
            rewardDrawable = null;
        }
    }

    /**
     * Returns the message passed to the latest showGift, or null before the first call.
     */
    public SGGInfo getSGGInfo() {
        return giftInfo;
    }

    /**
     * Removing the listener before cancelling keeps a cancelled slide-in from calling the listener
     * set in showGift, so no count pulse follows a cancel.
     */
    public void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        stopRewardAnimation();
        if (handler != null) {
            // Passing null removes every pending callback, which drops the delayed hides of both
            // reward overlays.
            handler.removeCallbacksAndMessages(null);
        }
        clearAnimation();
        if (giftInAnimation != null) {
            giftInAnimation.setAnimationListener(null);
            giftInAnimation.cancel();
            giftInAnimation.reset();
        }
    }

    private final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.0f);

    /**
     * The slide-in runs during drawing on the UI thread, which cannot happen partway through this
     * method, so the listener set near its end is in place before the animation can finish.
     */
    public void showGift(final SGGInfo sgginfo, boolean isOld) {
        if (isOld) {
            startAnimation(giftInAnimation);
        }
        giftInfo = sgginfo;
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(sgginfo.getFromid(), sgginfo.getUpdate_avatar_time()),
                headImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        nicknameText.setText(sgginfo.getFromname());
        giftNameText.setText(ResourceUtils.getString(getContext(), R.string.s_song) + sgginfo.getGiftname());
        headImage.setOnClickListener(v -> onHeadClick(sgginfo, v));
        userDesLayout.setOnClickListener(v -> onUserDesClick(sgginfo, v));
        giftImage.setOnClickListener(v -> onGiftClick(sgginfo, v));
        // A flag of "1" shows the flag label and the first tag background with no name. Otherwise
        // a non-empty naming name shows the second background with that name, and with no name the
        // whole top tag is hidden.
        if ("1".equals(sgginfo.getGuanmingFlag())) {
            guanmingFlagText.setVisibility(VISIBLE);
            guanmingTopLayout.setVisibility(VISIBLE);
            guanmingTopBgImage.setImageResource(R.mipmap.img_naming_tag_1);
            guanmingTopNameText.setVisibility(GONE);
        } else {
            guanmingFlagText.setVisibility(GONE);
            if (!TextUtils.isEmpty(sgginfo.getGuanmingName())) {
                guanmingTopLayout.setVisibility(VISIBLE);
                guanmingTopBgImage.setImageResource(R.mipmap.img_naming_tag_2);
                guanmingTopNameText.setVisibility(VISIBLE);
                guanmingTopNameText.setText(sgginfo.getGuanmingName());
            } else {
                guanmingTopLayout.setVisibility(GONE);
            }
        }
        // A missing or non-numeric value is treated as 0.
        int rewardMultiple = 0;
        try {
            rewardMultiple = Integer.parseInt(sgginfo.getReward_multiple());
        } catch (NumberFormatException e) {
        }
        // When canShowGames returns true the multiple is forced to 0, so neither reward overlay is
        // shown for this message.
        if (AppStateManager.getInstance().canShowGames()) {
            rewardMultiple = 0;
        }
        if (rewardMultiple > 0) {
            stopRewardAnimation();
            // Messages that are not of the reward-multiple type show the icon with an xN label in
            // place of the win frame. The win frame becomes INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            if (!sgginfo.isRewardMultipleType()) {
                winFrame.setVisibility(View.INVISIBLE);

                ResourceBean bean = AppStateManager.getInstance().getResource(getLuckMultIconKey(sgginfo.getRewardType()));
                // A missing resource or an empty src hides the icon overlay instead of loading a
                // blank image.
                if (bean == null || TextUtils.isEmpty(bean.getSrc())) {
                    rewardDebrisLayout.setVisibility(GONE);
                } else {
                    rewardDebrisLayout.clearAnimation();
                    rewardDebrisLayout.setVisibility(VISIBLE);
                    ImageLoader.getInstance().loadUrlResized(getContext(), bean.getSrc(), rewardPicImage, R.color.transparent, R.color.transparent);
                    rewardCountText.setText("x" + rewardMultiple);
                    // Dropping earlier callbacks keeps an older hide from closing this overlay
                    // before its 1200 ms end.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rewardDebrisLayout.setVisibility(GONE);
                        }
                    }, 1200);
                }
            } else {
                // Sound and vibration play only when the sender is the current user, and each can
                // be turned off through its stored flag, which defaults to true.
                if (!TextUtils.isEmpty(sgginfo.getFromid()) && AppStateManager.getInstance().isSelf(sgginfo.getFromid())) {
                    boolean play = MMKV.defaultMMKV().decodeBool("voice_sb", true);
                    if (play) {
                        GiftRewardEffect.INSTANCE.playGift(rewardMultiple);
                    }
                    boolean vibrate = MMKV.defaultMMKV().decodeBool("vibration_sb", true);
                    if (vibrate) {
                        GiftRewardEffect.INSTANCE.vibrate2();
                    }
                }
                rewardDebrisLayout.setVisibility(GONE);
                winFrame.setVisibility(View.VISIBLE);
                // The frame tier comes from the multiple: 49 uses level1, 50 through 200 use
                // level2, and 201 or more use level3.
                if (rewardMultiple < 50) {
                    winImage.setImageResource(R.mipmap.ic_reward_level1);
                } else if (rewardMultiple <= 200) {
                    winImage.setImageResource(R.mipmap.ic_reward_level2);
                } else {
                    winImage.setImageResource(R.mipmap.ic_reward_level3);
                }
                // One digit image per character of the multiple; unused slots are hidden
                String m = String.valueOf(rewardMultiple);
                // For a multiple of 120 the string "120" shows ic_reward_1, ic_reward_2 and
                // ic_reward_0 in slots 0 to 2 and hides slots 3 and 4. Digits past the fifth have
                // no slot.
                int length = rewardImages.size();
                for (int i = 0; i < length; i++) {
                    if (i < m.length()) {
                        rewardImages.get(i).setVisibility(View.VISIBLE);
                        rewardImages.get(i).setImageResource(getRewardIconResId(m.charAt(i)));
                    } else {
                        rewardImages.get(i).setVisibility(View.GONE);
                    }
                }

                // As in the other branch, only the newest hide stays pending, so the win frame
                // disappears 1000 ms after the latest display.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        winFrame.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
            }
        }

        long count = 0;
        try {
            // A non-empty attach value takes the place of giftcount. With attach empty and
            // giftcount "10" the count is 10; a value that fails to parse, or a zero, shows as x1.
            if (TextUtils.isEmpty(sgginfo.getAttach())) {
                count = Long.valueOf(sgginfo.getGiftcount());
            } else {
                count = Long.valueOf(sgginfo.getAttach());
            }
        } catch (Exception e) {
        }
        if (count == 0) {
            count = 1;
        }
        countText.setText("x" + count + "  ");
        String priceStr = sgginfo.getGiftprice();
        int price = 0;
        if (!TextUtils.isEmpty(priceStr)) {
            // The price is the unit price times the count. A price of "500" with a count of 10
            // gives 5000, which selects room_gift_show3.
            price = Integer.parseInt(priceStr) * (int) count;
        }
        // Tiers: up to 2000 uses show4, 2001 to 4999 uses show1, 5000 to 9999 uses show3, and
        // 10000 and above uses show2.
        if (price <= 2000) {
            bgLayout.setBackgroundResource(R.drawable.room_gift_show4);
        } else if (price < 5000) {
            bgLayout.setBackgroundResource(R.drawable.room_gift_show1);
        } else if (price < 10000) {
            bgLayout.setBackgroundResource(R.drawable.room_gift_show3);
        } else {
            bgLayout.setBackgroundResource(R.drawable.room_gift_show2);
        }
        // New messages pulse the count at once. Older ones wait for the slide-in to end, where the
        // listener below runs the same pulse.
        if (!isOld) {
            // The animator set is built once and reused, and cancel before start restarts a pulse
            // that is still running from 1.0 scale.
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(countText, "scaleX", new float[]{1.0f, 1.1f, 1.0f}).setDuration(250),
                        ObjectAnimator.ofFloat(countText, "scaleY", new float[]{1.0f, 1.1f, 1.0f}).setDuration(250));
            }
            animatorSet.cancel();
            animatorSet.start();
        }
        ImageLoader.getInstance().loadUrlResized(getContext(), sgginfo.getGiftimg(), giftImage, 0, 0);
        // A new listener is attached on every call, so only the latest message's listener responds
        // when a slide-in ends.
        giftInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This repeats the lazy build of the pulse, so the end of a slide-in still pulses
                // the count when no new message has built the set yet.
                if (animatorSet == null) {
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(countText, "scaleX", new float[]{1.0f, 1.1f, 1.0f}).setDuration(250),
                            ObjectAnimator.ofFloat(countText, "scaleY", new float[]{1.0f, 1.1f, 1.0f}).setDuration(250));
                }
                animatorSet.cancel();
                animatorSet.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
