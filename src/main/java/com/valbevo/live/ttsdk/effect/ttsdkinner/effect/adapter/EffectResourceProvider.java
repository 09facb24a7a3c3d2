package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter;

/**
 * Where the effect resources unpacked from resource.zip lie: models, stickers, filters, makeup and
 * the licence file.
 */
public interface EffectResourceProvider {
    String getModelPath();

    String getAssetModelPath();

    String getLicensePath();

    String getStickerPath();

    String getFilterPath();

    String getComposePath();
}
