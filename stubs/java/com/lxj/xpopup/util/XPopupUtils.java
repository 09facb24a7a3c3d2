// Stand-in for XPopup (not served here): size helpers. Obfuscated names: A = getScreenHeight,
// t = getAppWidth, p = dp2px.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int A(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int t(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int p(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }
}
