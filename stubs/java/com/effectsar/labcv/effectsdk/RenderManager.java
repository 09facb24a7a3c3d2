// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): the effects renderer.
// It needs a licence, which is always refused here, so init fails with the refusal code and no
// effect is ever applied.
package com.effectsar.labcv.effectsdk;

import android.content.Context;

import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseWrapper;

public class RenderManager {
    public static String formatErrorCode(int code) {
        return code == EffectsSDKLicenseWrapper.LICENSE_REFUSED ? "effects licence refused" : null;
    }

    public int init(Context context, String resourcePath, String licensePath, boolean assetsLoaded,
                    boolean onlineLicense, int glVersion) {
        return EffectsSDKLicenseWrapper.LICENSE_REFUSED;
    }

    public int useBuiltinSensor(boolean enable) {
        return EffectsSDKLicenseWrapper.LICENSE_REFUSED;
    }
}
