// Stand-in for SVGAPlayer-Android (not served here; an animation renderer): an ImageView that
// plays an SVGADrawable's frames in time (frame rate and count of its entity) without drawing
// them, calling the SVGACallback per frame (onStep), per repeat (onRepeat) and, after the set loops
// (0 = endless), when finished (onFinished).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loopsDone;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        play(0);
    }

    private void play(int fromFrame) {
        handler.removeCallbacks(tick);
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        drawable.setCleared(false);
        frame = fromFrame;
        loopsDone = 0;
        animating = true;
        drawable.setCurrentFrame(frame);
        handler.postDelayed(tick, frameMillis(drawable));
    }

    private static long frameMillis(SVGADrawable drawable) {
        return 1000L / drawable.videoItem.fps;
    }

    private void step() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) {
            animating = false;
            return;
        }
        int frames = Math.max(drawable.videoItem.frames, 1);
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        frame++;
        if (frame >= frames) {
            loopsDone++;
            if (loops > 0 && loopsDone >= loops) {
                animating = false;
                if (clearsAfterStop) drawable.setCleared(true);
                if (callback != null) callback.onFinished();
                return;
            }
            frame = 0;
            if (callback != null) callback.onRepeat();
        }
        drawable.setCurrentFrame(frame);
        handler.postDelayed(tick, frameMillis(drawable));
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (clear && drawable != null) drawable.setCleared(true);
    }

    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) drawable.setCleared(true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        if (andPlay) {
            play(frame);
        } else {
            stopAnimation(false);
            drawable.setCleared(false);
            drawable.setCurrentFrame(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
