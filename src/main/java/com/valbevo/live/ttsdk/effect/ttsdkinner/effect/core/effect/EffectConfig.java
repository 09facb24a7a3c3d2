/*
 * Gives the renderer its configuration folder: the provider's model path, read again on each call
 * rather than stored.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.effect;

import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectResourceProvider;

/**
 * The renderer's set-up: its resource (model) folder.
 */
public class EffectConfig {
    private final EffectResourceProvider resourceProvider;

    public EffectConfig(EffectResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public String getConfigPath() {
        return resourceProvider.getModelPath();
    }
}
