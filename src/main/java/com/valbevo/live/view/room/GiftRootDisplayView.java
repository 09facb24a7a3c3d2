/*
 * Shows up to three gift banners at once, one per child slot, and hides each slot a few seconds
 * after its last gift. setRootGiftShow picks a slot by matching the sender (getReallyFromid) and
 * gift id against the slots that are showing. A match refreshes that slot; otherwise the first
 * free slot takes the gift. Each slot has its own showing flag, countdown and Handler, and the
 * handler ticks once a second until the countdown is spent, then hides the slot and clears its
 * flag. hideAll resets every slot at once, and release cancels child animations and pending ticks.
 */
package com.valbevo.live.view.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.valbevo.live.R;

public class GiftRootDisplayView extends LinearLayout {
    /**
     * Message codes 1, 2 and 3, one per slot handler; a handler ignores any other code.
     */
    private final int typeOne = 1, typeTwo = typeOne + 1, typeThree = typeTwo + 1;
    private static final int DELAY_SECONDS = 3;

    private GiftDisplayView firstView, secondView, thirdView;
    /**
     * Set when a slot takes a gift and cleared when its countdown ends or hideAll runs;
     * setRootGiftShow reads a slot's info only while its flag is set.
     */
    private boolean firstShowing, secondShowing, thirdShowing;

    public GiftRootDisplayView(Context context) {
        super(context);
        initView();
    }

    public GiftRootDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftRootDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GiftRootDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // In the editor preview nothing is inflated and the three slot fields stay null.
        if (isInEditMode()) {
            return;
        }
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // explicit MATCH_PARENT params make it fill this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_gift_root_show, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        firstView = findViewById(R.id.gift_display_one);
        secondView = findViewById(R.id.gift_display_two);
        thirdView = findViewById(R.id.gift_display_three);
    }

    /**
     * Ticks left before a slot hides. The handler post-decrements it, so starting from
     * DELAY_SECONDS the checks see 3, 2, 1 and 0, and the slot hides on the fourth tick, about 3
     * seconds after the first.
     */
    private int firstCountdown = DELAY_SECONDS, secondCountdown = DELAY_SECONDS, thirdCountdown = DELAY_SECONDS;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so ticks
     * and the flag changes they make run on that thread.
     */
    private Handler firstHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            if (msg.what == typeOne) {
                if (firstCountdown-- > 0) {
                    firstHandler.sendEmptyMessageDelayed(typeOne, 1000);
                } else {
                    firstView.setVisibility(GONE);
                    // The failed test already drove the counter to -1, so it is reset here for the
                    // next gift.
                    firstCountdown = DELAY_SECONDS;
                    firstShowing = false;

                    firstHandler.removeMessages(typeOne);
                }
            }
        }
    };
    private Handler secondHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            if (msg.what == typeTwo) {
                if (secondCountdown-- > 0) {
                    secondHandler.sendEmptyMessageDelayed(typeTwo, 1000);
                } else {
                    secondView.setVisibility(GONE);
                    secondCountdown = DELAY_SECONDS;
                    secondShowing = false;

                    secondHandler.removeMessages(typeTwo);
                }
            }
        }
    };
    private Handler thirdHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            if (msg.what == typeThree) {
                if (thirdCountdown-- > 0) {
                    thirdHandler.sendEmptyMessageDelayed(typeThree, 1000);
                } else {
                    thirdView.setVisibility(GONE);
                    thirdCountdown = DELAY_SECONDS;
                    thirdShowing = false;

                    thirdHandler.removeMessages(typeThree);
                }
            }
        }
    };

    /**
     * Does not reset the showing flags or visibility; a slot whose tick was removed here stays
     * visible until hideAll runs or a matching gift restarts it.
     */
    public void release() {
        if (firstView != null) {
            firstView.cancelAnimations();
        }
        if (secondView != null) {
            secondView.cancelAnimations();
        }
        if (thirdView != null) {
            thirdView.cancelAnimations();
        }

        if (firstHandler != null) {
            firstHandler.removeCallbacksAndMessages(null);
        }
        if (secondHandler != null) {
            secondHandler.removeCallbacksAndMessages(null);
        }
        if (thirdHandler != null) {
            thirdHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Unlike the timed hide, this acts at once and only on slots flagged as showing.
     */
    public void hideAll() {
        if (firstShowing) {
            firstView.setVisibility(GONE);
            firstCountdown = DELAY_SECONDS;
            firstShowing = false;

            firstHandler.removeMessages(typeOne);
        }

        if (secondShowing) {
            secondView.setVisibility(GONE);
            secondCountdown = DELAY_SECONDS;
            secondShowing = false;

            secondHandler.removeMessages(typeTwo);
        }

        if (thirdShowing) {
            thirdView.setVisibility(GONE);
            thirdCountdown = DELAY_SECONDS;
            thirdShowing = false;

            thirdHandler.removeMessages(typeThree);
        }
    }

    /**
     * Example: A shows in slot one and B in slot two, then slot one times out and another B
     * arrives. Slot one is free, but slot two already shows B, so the first branch falls through
     * and the second branch refreshes slot two instead of showing B twice.
     */
    public void setRootGiftShow(SGGInfo giftinfo) {
        SGGInfo first_info = firstView.getSGGInfo();
        SGGInfo second_info = secondView.getSGGInfo();
        SGGInfo third_info = thirdView.getSGGInfo();

        String fromid = giftinfo.getFromid();
        String reused_fromid = giftinfo.getReallyFromid();
        String reused_giftid = giftinfo.getGiftid();

        // If slot one shows a different gift, control falls through to slot two. If slot one is
        // free but a later showing slot already holds this sender and gift, control also falls
        // through so that slot is refreshed.
        if (firstShowing) {
            if (first_info.getReallyFromid().equals(reused_fromid)
                    && first_info.getGiftid().equals(reused_giftid)) {
                firstView.showGift(giftinfo, false);

                // Resetting the count, dropping the pending tick and ticking at once keeps the
                // banner up about 3 seconds from this gift rather than from the first.
                firstCountdown = DELAY_SECONDS;
                firstHandler.removeMessages(typeOne);
                firstHandler.sendEmptyMessage(typeOne);

                return;
            }
        } else if ((secondShowing && second_info.getReallyFromid().equals(reused_fromid)
                && second_info.getGiftid().equals(reused_giftid))
        || (thirdShowing && third_info.getReallyFromid().equals(reused_fromid)
                && third_info.getGiftid().equals(reused_giftid))) {
            // 不处理
        } else {
            // showGift gets true when a slot is freshly taken and false when an existing banner is
            // refreshed.
            firstShowing = true;
            firstView.setVisibility(VISIBLE);
            firstView.showGift(giftinfo, true);

            firstHandler.sendEmptyMessage(typeOne);
            return;
        }

        if (secondShowing) {
            if (second_info.getReallyFromid().equals(reused_fromid)
                    && second_info.getGiftid().equals(reused_giftid)) {
                secondView.showGift(giftinfo, false);

                secondCountdown = DELAY_SECONDS;
                secondHandler.removeMessages(typeTwo);
                secondHandler.sendEmptyMessage(typeTwo);

                return;
            }
        } else if (thirdShowing && third_info.getReallyFromid().equals(reused_fromid)
                && third_info.getGiftid().equals(reused_giftid)) {
            // 不处理
        } else {
            secondShowing = true;
            secondView.setVisibility(VISIBLE);
            secondView.showGift(giftinfo, true);

            secondHandler.sendEmptyMessage(typeTwo);
            return;
        }


        // When all three slots show other gifts, this gift is dropped without being displayed.
        if (thirdShowing) {
            if (third_info.getReallyFromid().equals(reused_fromid)
                    && third_info.getGiftid().equals(reused_giftid)) { // 3. 相同礼物, 重新倒计时
                thirdView.showGift(giftinfo, false);

                thirdCountdown = DELAY_SECONDS;
                thirdHandler.removeMessages(typeThree);
                thirdHandler.sendEmptyMessage(typeThree);
            }
        } else {
            thirdShowing = true;
            thirdView.setVisibility(VISIBLE);
            thirdView.showGift(giftinfo, true);

            thirdHandler.sendEmptyMessage(typeThree);
        }
    }
}
