/*
 * Strips the standard Jzvd view down to video and poster. init hides the control bars, progress
 * bar and start button, and later UI changes keep them hidden. Every touch is consumed without the
 * base gesture handling. Preparing, prepared and playing transitions are forwarded to an optional
 * listener.JzvdPreparedListener. replayTextView appears only after playback completes.
 */
package com.valbevo.live.view.CustomJzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.valbevo.live.R;

public class JzvdStdTikTok extends JzvdStd {

    /**
     * Optional; each callback checks it for null, so a view without a listener works unchanged.
     */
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
        // FIT_CENTER shows the whole poster, letterboxed, instead of cropping it.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public void setJzPreparedListener(listener.JzvdPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch and skips the base gesture handling, so touches never pass to views
        // behind this one.
        return true;
    }

    @Override
    public void setMediaInterface(Class mediaInterfaceClass) {
        super.setMediaInterface(mediaInterfaceClass);
    }

    @Override
    public void onPrepared() {
        // The listener fires only after the base class has handled the prepared state.
        super.onPrepared();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }

    }
    /**
     * startButton stays GONE in every branch; branches differ only in the image and replayTextView, which is VISIBLE
     * only in STATE_AUTO_COMPLETE. STATE_ERROR keeps the current image.
     */
    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }else if( state == STATE_ERROR){
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(GONE);
        }else if( state == STATE_AUTO_COMPLETE){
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
        // Shows no dialog unless jzvdContext is an Activity that is not finishing; a null context
        // also skips it.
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
        // The toggle runs the start button's action, then keeps both bars hidden.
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
     * Same guard as the other variant: the normal, error and completed states leave controls alone; otherwise the reset
     * is posted to run after this call.
     */
    public void dissmissControlView() {
        if (state != STATE_NORMAL && state !=
                STATE_ERROR && state != STATE_AUTO_COMPLETE) {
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
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // On the tiny screen, bottomProgressBar keeps its current visibility.
        if (screen != SCREEN_TINY) {
            // Outside the tiny screen, the bottom progress bar is hidden as well.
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
        // The bottom progress bar is forced GONE whatever bottomProgressVisibility asks for.
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayoutVisibility);
    }


}
