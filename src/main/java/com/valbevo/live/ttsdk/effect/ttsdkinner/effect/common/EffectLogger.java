package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common;

import com.cyretor.du.base.module.utils.LogUtils2;

/**
 * Log of the effect module (licence and renderer messages).
 */
public class EffectLogger {
    private static final String TAG = "TTBeautyUtils";

    public static void log(String msg) {
        LogUtils2.e(TAG, msg);
    }
}
