// Stand-in for XPopup (not served here): image viewer loader on Glide (served), showing the
// error picture when loading fails.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (errImg != 0) {
            Glide.with(imageView).load(uri).error(errImg).into(imageView);
        } else {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }
}
