/*
 * Shows server fly messages as timed banners in two slots. Type "1" uses slot one, with a
 * background and a marquee text. Types "2" and "3" use slot two, which adds an optional sender
 * avatar, a height that depends on the type, and a tap that asks to switch rooms. show loads the
 * background, then has TextSeatUtils format the message asynchronously, and posts the result
 * through the handler to fill and slide in the slot. The in-animation listeners schedule the
 * slide-out, and the out listeners hide the slot. release cancels pending posts and detaches the
 * listeners, so it belongs where the view's host is torn down.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.TextSeatUtils;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.view.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.DimensionsKt;

public class FloatingScreenView extends LinearLayout {
    /**
     * Static, so all instances share these four animations, and each initViews reloads them. Each
     * slot has its own in/out pair because one Animation holds a single listener and the two slots
     * hold for different times.
     */
    private static TranslateAnimation oneInAnimation;
    private static TranslateAnimation twoInAnimation;
    private static TranslateAnimation oneOutAnimation;
    private static TranslateAnimation twoOutAnimation;
    /**
     * Created in every constructor and bound to the constructing thread's looper. It carries the
     * display posts and the hold timers, and release sets it to null.
     */
    private Handler handler;
    private RelativeLayout oneLayout;
    private ImageView oneBgView;
    private MarqueeTextView oneTextView;
    private RelativeLayout twoLayout;
    private ImageView twoBgView;
    private CircleImageView twoHeadView;
    private MarqueeTextView twoTextView;

    public FloatingScreenView(Context context) {
        super(context);
        handler = new Handler();
        initViews();
    }

    public FloatingScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        initViews();
    }

    public FloatingScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        initViews();
    }

    public FloatingScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler();
        initViews();
    }

    private void initViews() {
        // In the layout editor nothing is inflated and every view field stays null, which the null
        // checks in showOneText and showTwoText tolerate.
        if (isInEditMode()) return;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_room_floating_screen, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        oneInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_in);
        twoInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_in);
        oneOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_out);
        twoOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_out);

        oneLayout = findViewById(R.id.vrfs_one_rl);
        oneBgView = findViewById(R.id.vrfs_one_bg_iv);
        oneTextView = findViewById(R.id.vrfs_one_tv);
        twoLayout = findViewById(R.id.vrfs_two_fl);
        twoBgView = findViewById(R.id.vrfs_two_bg_iv);
        twoHeadView = findViewById(R.id.vrfs_two_head_img);
        twoTextView = findViewById(R.id.vrfs_two_tv);
    }

    /**
     * Sets the formatted text with marquee scrolling limited to one pass, makes slot one visible
     * and slides it in.
     */
    private void showOneText(SpannableStringBuilder builder) {
        if (oneTextView != null) {
            oneTextView.setText(builder);
            oneTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            oneTextView.setMarqueeRepeatLimit(1);
            oneTextView.setFocused(true);

            oneLayout.setVisibility(VISIBLE);
            oneLayout.startAnimation(oneInAnimation);
        }
    }

    /**
     * Bridges the Kotlin callback. It posts the display through handler so it runs on the
     * handler's looper whatever thread formatText calls back on. It returns Unit because the
     * callback's function type requires a value.
     */
    private Unit postShowOneText(SpannableStringBuilder builder) {
        handler.post(() -> showOneText(builder));
        return Unit.INSTANCE;
    }

    private void showTwoText(SpannableStringBuilder builder) {
        if (twoTextView != null) {
            twoTextView.setText(builder);
            twoTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            twoTextView.setMarqueeRepeatLimit(1);
            twoTextView.setFocused(true);

            twoLayout.setVisibility(VISIBLE);
            twoLayout.startAnimation(twoInAnimation);
        }
    }

    private Unit postShowTwoText(SpannableStringBuilder builder) {
        handler.post(() -> showTwoText(builder));
        return Unit.INSTANCE;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending display post and hold timer, and
     * clearAnimation stops any running slide. Each animation also loses its listener, so no end
     * callback can schedule more work.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (oneLayout != null)
            oneLayout.clearAnimation();

        if (twoLayout != null)
            twoLayout.clearAnimation();

        if (oneInAnimation != null) {
            oneInAnimation.setAnimationListener(null);
            oneInAnimation.cancel();
            oneInAnimation.reset();
        }

        if (twoInAnimation != null) {
            twoInAnimation.setAnimationListener(null);
            twoInAnimation.cancel();
            twoInAnimation.reset();
        }

        if (oneOutAnimation != null) {
            oneOutAnimation.setAnimationListener(null);
            oneOutAnimation.cancel();
            oneOutAnimation.reset();
        }

        if (twoOutAnimation != null) {
            twoOutAnimation.setAnimationListener(null);
            twoOutAnimation.cancel();
            twoOutAnimation.reset();
        }
    }

    /**
     * Dispatches on extra.getType(): "1" fills slot one, while "2" and "3" fill slot two. Any
     * other value shows nothing but still reinstalls the listeners below, and a null type throws
     * in the switch.
     */
    public void show(SFMInfo info, CostumFlyMsgExtra extra) {
        String type = extra.getType();
        switch (type) {
            case "1":
                ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getSfmBgUrl(extra.getBg3()), oneBgView, 0, 0);
                TextSeatUtils.INSTANCE.formatText(info.getMsg(), true, (builder) -> postShowOneText(builder));
                break;
            case "2":
            case "3":
                ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getSfmBgUrl(extra.getBg3()), twoBgView, 0, 0);
                // Type "3" gets a 40 dp slot and type "2" a 30 dp one. dip multiplies by screen
                // density, so at density 3.0 these are 120 and 90 pixels.
                if ("3".equals(type)) {
                    ((LayoutParams) twoLayout.getLayoutParams()).height = DimensionsKt.dip(this, 40f);
                } else {
                    ((LayoutParams) twoLayout.getLayoutParams()).height = DimensionsKt.dip(this, 30f);
                }

                // With no sender id the head view is INVISIBLE, which keeps its layout space.
                if (TextUtils.isEmpty(extra.getFromuserid())) {
                    ViewUtils.setViewVisibility(twoHeadView, INVISIBLE);
                } else {
                    ViewUtils.setViewVisibility(twoHeadView, VISIBLE);
                    // The second URL argument is today's start time in milliseconds, so it is the
                    // same for every call within one day.
                    ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(extra.getFromuserid(), String.valueOf(DateUtils2.getTodayStartMillis())), twoHeadView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                TextSeatUtils.INSTANCE.formatText(info.getMsg(), true, (builder) -> postShowTwoText(builder));
                break;
            default:
                break;
        }

        // All four listeners are reinstalled on every show call and capture this call's extra. So
        // the room-switch tap uses the target room of the most recent message.
        oneInAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Slot one holds for 2500 ms after sliding in, then slides out. After release
                    // the null handler skips this step.
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (twoLayout != null) {
                                    oneLayout.startAnimation(oneOutAnimation);
                                }
                            }
                        }, 2500);
                    }
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoInAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                    // The tap listener is attached only when slot two starts sliding in and is
                    // removed when it starts sliding out. So the background responds to taps only
                    // while the banner is showing.
                    if (twoBgView != null) {
                        twoBgView.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps do nothing while AppStateManager reports isLiving, and
                                // nothing is posted when the target room number is empty.
                                if (AppStateManager.getInstance().isLiving()) {
                                    return;
                                }
                                String newRoomId = extra.getToroomnumber();
                                if (!TextUtils.isEmpty(newRoomId)) {
                                    // ask the room screen to switch to the target room
                                    Message m = new Message();
                                    m.what = 123;
                                    m.obj = newRoomId;
                                    EventBus.getDefault().post(m);
                                }
                            }
                        });
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    if (handler != null) {
                        // Slot two holds 3000 ms before its slide-out, 500 ms longer than slot
                        // one.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (twoLayout != null) {
                                    twoLayout.startAnimation(twoOutAnimation);
                                }
                            }
                        }, 3000);
                    }
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        oneOutAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    if (oneLayout != null) {
                        // INVISIBLE rather than GONE keeps the slot's space, and showOneText sets
                        // it VISIBLE again before the next slide-in.
                        oneLayout.setVisibility(INVISIBLE);
                    }
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoOutAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (twoBgView != null) {
                    twoBgView.setOnClickListener(null);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    if (twoLayout != null) {
                        // Same as slot one: the space is kept, and showTwoText restores visibility
                        // for the next message.
                        twoLayout.setVisibility(INVISIBLE);
                    }
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
