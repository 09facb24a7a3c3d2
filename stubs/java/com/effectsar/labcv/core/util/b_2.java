// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): its log helper (b_2, obfuscated); b logs an error.
package com.effectsar.labcv.core.util;

import android.util.Log;

public class b_2 {
    public static void b(String message) {
        Log.e("EffectsSDK", message);
    }
}
