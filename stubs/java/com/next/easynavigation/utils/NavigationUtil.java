/* Stand-in for EasyNavigationBar's NavigationUtil (com.next.easynavigation, not served here): dp to pixels. */
package com.next.easynavigation.utils;

import android.content.Context;

public class NavigationUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
