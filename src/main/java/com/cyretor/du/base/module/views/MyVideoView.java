/*
 * A VideoView that fills the space its parent offers instead of keeping the video's aspect ratio.
 * The listener and key overrides only delegate to VideoView.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class MyVideoView extends VideoView {


    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The VideoView measurement still runs first; its aspect-fitted size is then replaced
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // With a zero minimum, getDefaultSize returns the spec size for EXACTLY and AT_MOST modes
        // and 0 for UNSPECIFIED, so the view stretches to the offered bounds.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);



    }

}
