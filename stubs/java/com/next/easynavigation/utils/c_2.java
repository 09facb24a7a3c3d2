/* Stand-in for EasyNavigationBar's NavigationUtil (not served here), under its obfuscated name: a = dip2px. */
package com.next.easynavigation.utils;

import android.content.Context;

public class c_2 extends NavigationUtil {

    public static int a(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
