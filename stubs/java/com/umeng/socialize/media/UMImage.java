// Stand-in for Umeng share and third-party login (com.umeng.socialize, not served here): an image to share, from a resource or a URL. Nothing is
// shared here, so nothing is loaded.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }
}
