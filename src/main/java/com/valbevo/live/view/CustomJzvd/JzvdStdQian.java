package com.valbevo.live.view.CustomJzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.jzvd.JzvdStd;
import cn.jzvd.q_2;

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

    public int getLayoutId() {
        return R.layout.jz_layout_std_qian;
    }

    public void s(Context context) {
        super.s(context);
        bottomProgressLayout=findViewById(R.id.fl_bottom_progress);
        // Touching the progress layout shows t and hides the layout; returning false leaves the
        // event unconsumed.
        bottomProgressLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                t.setVisibility(VISIBLE);
                bottomProgressLayout.setVisibility(GONE);
                if (showOrHideListener != null){
                    showOrHideListener.onVisibilityChange(GONE);
                }
                return false;
            }
        });
    }
    /**
     * Receives VISIBLE when the bottom progress layout is shown and GONE when a touch hides it.
     */
    public interface ShowOrHideListener{
        void onVisibilityChange(int visibility);
    }


    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.surface_container) {
            if (this.d != null && !this.d.b.isEmpty() && this.d.d() != null) {
                // 5: playing, 6: paused, 7: completed, 0: not started yet
                if (this.b == 5) {
                    h.pause();
                    C();
                } else if (this.b == 6) {
                    h.start();
                    D();
                } else if (this.b == 7) {
                    b0();
                } else if (this.b == 0) {
                    // Sources not starting with "file" or "/" go through W() when q_2.k is false
                    // and I1 is unset; local paths start at once.
                    if (!this.d.d().toString().startsWith("file") && !this.d.d().toString().startsWith("/") && !q_2.k(this.getContext()) && !I1) {
                        W();
                    } else {
                        b0();
                    }
                }

            } else {
                // Shown when there is no data source, it is empty, or its current URL is null.
                Toast.makeText(this.getContext(), this.getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void J0() {
        super.J0();
        m.performClick();
        t.setVisibility(VISIBLE);
        s.setVisibility(GONE);
    }

    @Override
    public void q0() {
        super.q0();
        t.setVisibility(VISIBLE);
        s.setVisibility(GONE);
        m.setVisibility(GONE);
    }


    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        D0();
    }

    /**
     * Left empty, so buffer progress reports never change this view.
     */
    @Override
    public void setBufferProgress(int bufferProgress) {
    }

    /**
     * Skips W() when N is null, is not an Activity, or is a finishing Activity.
     */
    @Override
    public void W() {
        if(N != null){
            if (!(N instanceof Activity) || ((Activity) N).isFinishing()) {
                return;
            }
            super.W();
        }


    }

    /**
     * Nothing is hidden in states 0, 8 and 7; otherwise hiding is posted, so it runs after the
     * current call returns.
     */
    public void D0() {
        int state = b;
        if (state != 0 && state != 8 && state != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    hideControls();
                }
            });
        }
    }
    private void hideControls() {
        t.setVisibility(View.INVISIBLE);
        s.setVisibility(View.INVISIBLE);
        m.setVisibility(View.INVISIBLE);
        PopupWindow updateMid1 = a2 ;
        if (updateMid1 != null) {
            updateMid1.dismiss();
        }
        // When c is 2, the progress layout and the listener are left as they are.
        if (c != 2) {
            if (showOrHideListener != null){
                showOrHideListener.onVisibilityChange(View.VISIBLE);
            }
            bottomProgressLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Ignores the top, bottom and bottom-progress arguments: t, s and m always go INVISIBLE and
     * the progress layout always VISIBLE.
     */
    @Override
    public void L0(int topContainerVisibility, int bottomContainerVisibility, int startButtonVisibility, int loadingProgressVisibility, int thumbImageViewVisibility, int bottomProgressVisibility, int retryLayoutVisibility) {
        s.setVisibility(View.INVISIBLE);
        t.setVisibility(View.INVISIBLE);
        m.setVisibility(View.INVISIBLE);
        R1.setVisibility(loadingProgressVisibility);
        T1.setVisibility(thumbImageViewVisibility);
        bottomProgressLayout.setVisibility(VISIBLE);
        if (showOrHideListener != null){
            showOrHideListener.onVisibilityChange(View.VISIBLE);
        }
        c2.setVisibility(retryLayoutVisibility);
        // start_qian, not m, takes the start-button visibility.
        findViewById(R.id.start_qian).setVisibility(startButtonVisibility);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void setShowOrHideListener(ShowOrHideListener showOrHideListener) {
        this.showOrHideListener = showOrHideListener;
    }
}
