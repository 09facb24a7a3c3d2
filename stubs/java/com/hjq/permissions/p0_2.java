/* Stand-in for XXPermissions (not served here), under its obfuscated name: m and n = isGranted. */
package com.hjq.permissions;

import android.content.Context;

public class p0_2 extends XXPermissions {

    protected p0_2(Context context) {
        super(context);
    }

    public static boolean n(Context context, String[] permissions) {
        return isGranted(context, permissions);
    }
}
