package com.valbevo.live.ttsdk.effect.adapter;

/**
 * The beauty panel's name for the effect settings: BeautyEffectManager.
 */
public class EffectManager {
    public static BeautyEffectManager getInstance() {
        return BeautyEffectManager.getInstance();
    }
}
