/*
 * ViewGroup that inflates a layout into itself and exposes the MyCustomImageView it contains. Both
 * constructors repeat the same inflate and lookup, so the field is set by the time construction
 * ends.
 */
package com.cyretor.du.base.module.views.ninegridelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyretor.du.base.module.R;

/**
 * A subclass of {@link ViewGroup}.
 */
public class MyRoundIv extends ViewGroup {
    private MyCustomImageView imageView;

    public MyRoundIv(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.view_round_iv, this, true);
        imageView = findViewById(R.id.mciv_imageview);
    }

    public MyRoundIv(Context context) {
        super(context);

        LayoutInflater.from(context)
                .inflate(R.layout.view_round_iv, this, true);
        imageView = findViewById(R.id.mciv_imageview);
    }

    /**
     * Returns whatever mciv_imageview resolved to, which is null if the layout has no view with
     * that id.
     */
    public MyCustomImageView getImageView() {
        return imageView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
