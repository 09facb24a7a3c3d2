/*
 * Keeps a debug flag that starts true and is recomputed by init from the given Context; the debug,
 * error, info and verbose entry points accept a message and return.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugLog {
    private static final String logTag = "bef_effect_ai";
    private static boolean debugEnabled = true;

    // The logging methods below are intentionally no-ops.
    public static void debug(String message) {
    }

    public static void error(String message) {
    }

    public static void info(String message) {
    }

    public static void verbose(String message) {
    }

    public static void init(Context context) {

        // The flag is true only when application info is present and its flags have
        // FLAG_DEBUGGABLE set; a null ApplicationInfo gives false instead of throwing.
        debugEnabled = context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        new StringBuilder().append("isDebug =").append(debugEnabled);
    }
}
