package com.valbevo.live.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BitmapData implements Serializable {
    /**
     * A public field with no accessors. Readers share the same Bitmap instance that was assigned.
     * Bitmap is not Serializable, so a serialized copy comes back with null here.
     */
    public transient Bitmap bitmap;
}
