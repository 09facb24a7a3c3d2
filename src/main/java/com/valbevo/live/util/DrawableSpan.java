package com.valbevo.live.util;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline image in a chat line (level, medal and tag icons), aligned as the caller asks.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
