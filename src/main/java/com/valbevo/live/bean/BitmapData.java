package com.valbevo.live.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BitmapData implements Serializable {
    /**
     * A public field with no accessors. Readers share the same Bitmap instance that was assigned.
     */
    public Bitmap bitmap;
}
