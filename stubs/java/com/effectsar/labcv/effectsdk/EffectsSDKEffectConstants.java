// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): constants.
package com.effectsar.labcv.effectsdk;

public class EffectsSDKEffectConstants {
    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }
}
