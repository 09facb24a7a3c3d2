// Stand-in for SVGAPlayer-Android (not served here; a renderer): the drawable of a parsed
// animation, under its obfuscated name; SVGADrawable is the same class under its own name. It
// holds the entity, the dynamic entity and the current frame, and draws nothing. a() = clear().
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class e_2 extends Drawable {
    final SVGAVideoEntity videoItem;
    final f_2 dynamicItem;
    private boolean cleared = true;
    private int currentFrame;

    public e_2(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public e_2(SVGAVideoEntity videoItem, f_2 dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared == cleared) return;
        this.cleared = cleared;
        invalidateSelf();
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame == currentFrame) return;
        this.currentFrame = currentFrame;
        invalidateSelf();
    }

    public void clear() {
        setCleared(true);
    }

    public void a() {
        clear();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
