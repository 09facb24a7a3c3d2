/*
 * Static helpers that write to Logcat at debug, verbose, info and error level. d and v forward to
 * debug and verbose, and log writes at debug level under the fixed TAG.
 */
package com.cyretor.du.base.module.utils;

import android.util.Log;

/**
 * Tagged log lines on android.util.Log (LogUtils, by contrast, keeps its output switched off).
 */
public class LogUtils2 {

    private static final String TAG = "LogUtils2";

    public static void debug(String tag, String msg) {
        // String.valueOf turns a null tag or message into "null", so Log never receives null.
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(String.valueOf(tag), String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void log(String msg) {
        debug(TAG, msg);
    }
}
