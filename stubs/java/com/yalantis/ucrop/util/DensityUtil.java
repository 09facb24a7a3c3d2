/* Stand-in for uCrop's DensityUtil (not served here): dp to pixels. */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
