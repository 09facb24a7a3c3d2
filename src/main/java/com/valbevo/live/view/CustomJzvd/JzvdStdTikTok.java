package com.valbevo.live.view.CustomJzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jzvd.JzvdStd;

import com.valbevo.live.R;

/**
 * Variant with its controls hidden and the thumbnail fitted to the center, forwarding prepare,
 * preparing and playing events to a JzvdPreparedListener.
 */
public class JzvdStdTikTok extends JzvdStd {

    private listener.JzvdPreparedListener preparedListener;
    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void s(Context context) {
        super.s(context);
        t.setVisibility(View.GONE);
        s.setVisibility(View.GONE);
        Q1.setVisibility(View.GONE);
        m.setVisibility(View.GONE);
        T1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public void setJzPreparedListener(listener.JzvdPreparedListener listener) {
        this.preparedListener = listener;
    }

    /**
     * Returning true consumes every touch, so the base touch handling never runs on this view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void setMediaInterface(Class mediaInterfaceClass) {
        super.setMediaInterface(mediaInterfaceClass);
    }

    /**
     * onPrepared is reported only after the base handling has finished.
     */
    @Override
    public void w() {
        super.w();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }

    }
    /**
     * m stays GONE in every branch; branches differ only in the image and Y1, which is VISIBLE
     * only in state 7. State 8 keeps the current image.
     */
    @Override
    public void Q0() {
        if (b == 5) {
            m.setVisibility(View.GONE);
            m.setImageResource(R.drawable.tiktok_play_tiktok);
            Y1.setVisibility(GONE);
        }else if( b == 8){
            m.setVisibility(View.GONE);
            Y1.setVisibility(GONE);
        }else if( b == 7){
            m.setVisibility(View.GONE);
            m.setImageResource(R.drawable.tiktok_play_tiktok);
            Y1.setVisibility(VISIBLE);
        }else {
            m.setVisibility(View.GONE);
            m.setImageResource(R.drawable.tiktok_play_tiktok);
            Y1.setVisibility(GONE);
        }
    }
    @Override
    public void W() {
        if(N != null){
            if (!(N instanceof Activity) || ((Activity) N).isFinishing()) {
                return;
            }
            super.W();
        }
    }
    @Override
    public void D() {
        super.D();
        if (preparedListener != null ){
            preparedListener.onPlaying();
        }
    }

    @Override
    public void E() {
        super.E();
        if (preparedListener != null ){
            preparedListener.onPreparing();
        }
    }
    @Override
    public void J0() {
        super.J0();
        m.performClick();
        t.setVisibility(GONE);
        s.setVisibility(GONE);
    }

    @Override
    public void q0() {
        super.q0();
        t.setVisibility(GONE);
        s.setVisibility(GONE);
        m.setVisibility(GONE);
    }

    /**
     * Same guard as the other variant: states 0, 8 and 7 leave controls alone; otherwise the reset
     * is posted to run after this call.
     */
    public void D0() {
        if (b != 0 && b !=
                8 && b != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    resetControls();
                }
            });
        }
    }
    private void resetControls() {
        t.setVisibility(View.INVISIBLE);
        s.setVisibility(View.INVISIBLE);
        m.setVisibility(View.INVISIBLE);
        PopupWindow updateMid1 = a2 ;
        if (updateMid1 != null) {
            updateMid1.dismiss();
        }
        // When c is 2, Q1 keeps its current visibility.
        if (c != 2) {
            Q1.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the top, bottom, start and bottom-progress arguments; t, s and m always go INVISIBLE
     * and Q1 always GONE.
     */
    @Override
    public void L0(int topContainerVisibility, int bottomContainerVisibility, int startButtonVisibility, int loadingProgressVisibility, int thumbImageViewVisibility, int bottomProgressVisibility, int retryLayoutVisibility) {
        s.setVisibility(View.INVISIBLE);
        t.setVisibility(View.INVISIBLE);
        m.setVisibility(View.INVISIBLE);

        R1.setVisibility(loadingProgressVisibility);
        T1.setVisibility(thumbImageViewVisibility);
        Q1.setVisibility(View.GONE);
        c2.setVisibility(retryLayoutVisibility);
    }


}
