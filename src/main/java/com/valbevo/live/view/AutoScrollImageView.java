/*
 * A horizontal scroller that holds one ImageView in a horizontal LinearLayout and pans it back and
 * forth by itself. Layout computes how far the image row overflows the view. A Handler message
 * then fires every unitTime ms, and each tick moves scrollStep pixels toward the end or back
 * toward the start, turning around at each edge. Every tick schedules the next one, so the loop
 * runs until release removes pending messages, which happens on detach. Touches are consumed, so
 * users cannot drag it.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

/**
 * Remark：图片分段平移展示 <br/>
 * 适用于横屏长图展示
 */

public class AutoScrollImageView extends HorizontalScrollView {

    private int contentWidth;
    private int scrollOffset;
    /**
     * Pixels moved per tick. For example, with an overflow of 500 px and 100 ms per tick, one
     * sweep takes 100 ticks, about 10 seconds.
     */
    private int scrollStep = 5;
    private long unitTime = 100;
    /**
     * The largest scroll position, equal to the image row width minus the view width; zero or less
     * means there is nothing to scroll.
     */
    private int maxScrollX;
    /**
     * True while moving toward maxScrollX, false while moving back toward 0.
     */
    private boolean scrollForward = true;
    /**
     * The Handler is held only through a weak reference, so initHandler rebuilds it whenever the
     * reference has been cleared.
     */
    protected WeakReference<Handler> handlerRef;

    public AutoScrollImageView(Context context) {
        this(context, null);
    }

    /**
     * Callers set the picture through this view; the FIT_XY scale type stretches it to the
     * ImageView's bounds.
     */
    public ImageView getImageView() {
        return imageView;
    }

    private ImageView imageView;

    public AutoScrollImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AutoScrollImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {

        // A zero scroll bar size keeps any bar from showing while the view pans itself.
        setScrollBarSize(0);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        layout.addView(imageView);

        addView(layout);

        // Returning true consumes every touch, so manual scrolling and flings never reach the
        // scroll view.
        setOnTouchListener((v, event) -> {
            return true;
        });
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The image row's width past the view's own width is how far it can scroll.
        contentWidth = getChildAt(0).getWidth();
        maxScrollX = contentWidth - getWidth();
        // Layout is where maxScrollX becomes known, so ticks can start only once the image is
        // wider than the view.
        startTicks();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop after reattaching, because detaching removed the pending tick.
        startTicks();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes pending ticks before detaching so no scroll runs on a detached view.
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Schedules the next tick when the image is wider than the view and none is pending.
     */
    private void startTicks() {
        initHandler();
        Handler handler = handlerRef.get();
        // The hasMessages check stops onLayout and onAttachedToWindow, which both call this, from
        // starting two tick chains that would double the speed.
        if (maxScrollX > 0 && handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, unitTime);
        }
    }

    private void initHandler() {
        // Double-checked creation under the class lock; the Handler binds to the looper of the
        // thread that runs this, which is normally the UI thread.
        if (handlerRef == null || handlerRef.get() == null) {
            synchronized (AutoScrollImageView.class) {
                if (handlerRef == null || handlerRef.get() == null) {
                    handlerRef = new WeakReference<>(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            tick();
                        }
                    });
                }
            }
        }
    }


    private void tick() {
        // Because maxScrollX is contentWidth minus the view width, this holds whenever the view
        // has a positive width.
        if (contentWidth > maxScrollX) {
            if (scrollForward) {
                scrollForwardStep();
            } else {
                scrollBackward();
            }

            // Each tick schedules the next one, so a single pending message keeps the loop running
            // until release.
            if (handlerRef != null && handlerRef.get() != null) {
                try {
                    handlerRef.get().sendEmptyMessageDelayed(0, unitTime);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 向后移动
     */
    private void scrollBackward() {
        // When the next step would reach 0 or below, only the direction flips and the offset stays
        // put, so this tick scrolls to the current position again.
        if (scrollOffset - scrollStep <= 0) {
            scrollForward = true;
        } else {
            scrollOffset -= scrollStep;
        }
        smoothScrollTo(scrollOffset, 0);
    }

    /**
     * 向前移动
     */
    private void scrollForwardStep() {
        // Clamps to the end. For example, with maxScrollX 502 and offset 500, 505 is at least 502,
        // so the offset becomes 502 and the direction reverses.
        if (scrollOffset + scrollStep >= maxScrollX) {
            scrollOffset = maxScrollX;
            scrollForward = false;
        } else {
            scrollOffset += scrollStep;
        }
        smoothScrollTo(scrollOffset, 0);
    }

    /**
     * The new interval applies from the next scheduled tick onward.
     */
    public void setUnitTime(long unitTime) {
        this.unitTime = unitTime;
    }

    /**
     * Clears every pending tick, which stops the loop; startTicks or a reattach starts it again.
     */
    public void release() {
        if (handlerRef != null && handlerRef.get() != null) {
            handlerRef.get().removeCallbacksAndMessages(null);
        }
    }

}
