/*
 * Customizes the standard Jzvd view with its own layout, in which a separate bottom progress
 * layout stands in for the control bar. Hiding the controls shows that layout and passes VISIBLE
 * to ShowOrHideListener. Touching the layout brings bottomContainer back and passes GONE. Taps on
 * the surface container pause, resume or start playback depending on state. Buffer progress
 * updates are dropped.
 */
package com.valbevo.live.view.CustomJzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.jzvd.JzvdStd;
import cn.jzvd.JZUtils;

import com.valbevo.live.R;

public class JzvdStdQian extends JzvdStd implements SeekBar.OnSeekBarChangeListener {
    private FrameLayout bottomProgressLayout;
    private ShowOrHideListener showOrHideListener;
    private Context mContext;


    public JzvdStdQian(Context context) {
        super(context);
        mContext =context;

    }

    public JzvdStdQian(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext =context;
    }

    /**
     * Supplies the custom layout, which must contain fl_bottom_progress and start_qian, since init
     * and setAllControlsVisiblity look them up.
     */
    public int getLayoutId() {
        return R.layout.jz_layout_std_qian;
    }

    public void init(Context context) {
        super.init(context);
        bottomProgressLayout=findViewById(R.id.fl_bottom_progress);
        // Touching the progress layout shows bottomContainer and hides the layout; returning false leaves the
        // event unconsumed.
        bottomProgressLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                bottomContainer.setVisibility(VISIBLE);
                bottomProgressLayout.setVisibility(GONE);
                if (showOrHideListener != null){
                    showOrHideListener.onVisibilityChange(GONE);
                }
                return false;
            }
        });
    }
    /**
     * Gets VISIBLE when the progress layout replaces the controls and GONE when a touch brings the
     * controls back.
     */
    public interface ShowOrHideListener{
        void onVisibilityChange(int visibility);
    }


    public void onClick(View v) {
        super.onClick(v);
        // Only surface taps are handled here; every other view keeps the base behaviour from
        // super.onClick.
        if (v.getId() == R.id.surface_container) {
            // A source with an empty url map or a null current URL only shows the no_url toast.
            if (this.jzDataSource != null && !this.jzDataSource.urlsMap.isEmpty() && this.jzDataSource.getCurrentUrl() != null) {
                // PLAYING pauses, PAUSE resumes and AUTO_COMPLETE restarts through startVideo.
                // Other states, such as preparing, ignore the tap.
                if (this.state == STATE_PLAYING) {
                    mediaInterface.pause();
                    onStatePause();
                } else if (this.state == STATE_PAUSE) {
                    mediaInterface.start();
                    onStatePlaying();
                } else if (this.state == STATE_AUTO_COMPLETE) {
                    startVideo();
                } else if (this.state == STATE_NORMAL) {
                    // Sources not starting with "file" or "/" go through showWifiDialog() when JZUtils.isWifiConnected is false
                    // and WIFI_TIP_DIALOG_SHOWED is unset; local paths start at once.
                    if (!this.jzDataSource.getCurrentUrl().toString().startsWith("file") && !this.jzDataSource.getCurrentUrl().toString().startsWith("/") && !JZUtils.isWifiConnected(this.getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                        showWifiDialog();
                    } else {
                        startVideo();
                    }
                }

            } else {
                Toast.makeText(this.getContext(), this.getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // performClick lets any UI tap also run the start button's action. The bottom bar is then
        // forced visible and the top bar hidden, whatever super chose.
        startButton.performClick();
        bottomContainer.setVisibility(VISIBLE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        bottomContainer.setVisibility(VISIBLE);
        topContainer.setVisibility(GONE);
        // In the normal state only the bottom bar stays visible; the start button is hidden.
        startButton.setVisibility(GONE);
    }


    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // After a drag on the seek bar ends, the controls are hidden again unless the state is
        // normal, error or completed.
        dissmissControlView();
    }

    /**
     * Empty override, so the percentages posted by the media interface are dropped.
     */
    @Override
    public void setBufferProgress(int bufferProgress) {
    }

    /**
     * Skips showWifiDialog() when jzvdContext is null, is not an Activity, or is a finishing Activity.
     */
    @Override
    public void showWifiDialog() {
        if(jzvdContext != null){
            if (!(jzvdContext instanceof Activity) || ((Activity) jzvdContext).isFinishing()) {
                return;
            }
            super.showWifiDialog();
        }


    }

    /**
     * Nothing is hidden in the normal, error and completed states; otherwise hiding is posted, so it runs after the
     * current call returns.
     */
    public void dissmissControlView() {
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            post(new Runnable() {
                @Override
                public void run() {
                    hideControls();
                }
            });
        }
    }
    private void hideControls() {
        bottomContainer.setVisibility(View.INVISIBLE);
        topContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        // Also closes the clarity popup if one is open.
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // On the tiny screen, the progress layout and the listener are left as they are.
        if (screen != SCREEN_TINY) {
            if (showOrHideListener != null){
                showOrHideListener.onVisibilityChange(View.VISIBLE);
            }
            bottomProgressLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Ignores the top, bottom and bottom-progress arguments: bottomContainer, topContainer and startButton always go INVISIBLE and
     * the progress layout always VISIBLE.
     */
    @Override
    public void setAllControlsVisiblity(int topContainerVisibility, int bottomContainerVisibility, int startButtonVisibility, int loadingProgressVisibility, int thumbImageViewVisibility, int bottomProgressVisibility, int retryLayoutVisibility) {
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        loadingProgressBar.setVisibility(loadingProgressVisibility);
        posterImageView.setVisibility(thumbImageViewVisibility);
        bottomProgressLayout.setVisibility(VISIBLE);
        if (showOrHideListener != null){
            showOrHideListener.onVisibilityChange(View.VISIBLE);
        }
        mRetryLayout.setVisibility(retryLayoutVisibility);
        // start_qian, not startButton, takes the start-button visibility.
        findViewById(R.id.start_qian).setVisibility(startButtonVisibility);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false without calling super, so the base touch gestures are skipped and the
        // event goes unconsumed.
        return false;
    }

    public void setShowOrHideListener(ShowOrHideListener showOrHideListener) {
        this.showOrHideListener = showOrHideListener;
    }
}
