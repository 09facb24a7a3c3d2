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
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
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
    public void onPrepared() {
        super.onPrepared();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }

    }
    /**
     * startButton stays GONE in every branch; branches differ only in the image and replayTextView, which is VISIBLE
     * only in state 7. State 8 keeps the current image.
     */
    @Override
    public void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }else if( state == 8){
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(GONE);
        }else if( state == 7){
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
        }else {
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }
    }
    @Override
    public void showWifiDialog() {
        if(jzvdContext != null){
            if (!(jzvdContext instanceof Activity) || ((Activity) jzvdContext).isFinishing()) {
                return;
            }
            super.showWifiDialog();
        }
    }
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (preparedListener != null ){
            preparedListener.onPlaying();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (preparedListener != null ){
            preparedListener.onPreparing();
        }
    }
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        startButton.performClick();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        startButton.setVisibility(GONE);
    }

    /**
     * Same guard as the other variant: states 0, 8 and 7 leave controls alone; otherwise the reset
     * is posted to run after this call.
     */
    public void dissmissControlView() {
        if (state != 0 && state !=
                8 && state != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    resetControls();
                }
            });
        }
    }
    private void resetControls() {
        bottomContainer.setVisibility(View.INVISIBLE);
        topContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        PopupWindow updateMid1 = clarityPopWindow ;
        if (updateMid1 != null) {
            updateMid1.dismiss();
        }
        // When screen is 2, bottomProgressBar keeps its current visibility.
        if (screen != 2) {
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the top, bottom, start and bottom-progress arguments; bottomContainer, topContainer and startButton always go INVISIBLE
     * and bottomProgressBar always GONE.
     */
    @Override
    public void setAllControlsVisiblity(int topContainerVisibility, int bottomContainerVisibility, int startButtonVisibility, int loadingProgressVisibility, int thumbImageViewVisibility, int bottomProgressVisibility, int retryLayoutVisibility) {
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);

        loadingProgressBar.setVisibility(loadingProgressVisibility);
        posterImageView.setVisibility(thumbImageViewVisibility);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayoutVisibility);
    }


}
