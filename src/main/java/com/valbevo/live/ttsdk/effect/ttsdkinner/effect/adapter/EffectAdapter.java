package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter;

import com.effectsar.labcv.effectsdk.BefFaceInfo;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * The custom video processor handed to the engine: each captured texture goes through the effects
 * and is sent back to the engine. One processor runs at a time; getHandler() reaches it.
 * Effects need the renderer, which only starts with a valid licence; without it frames pass
 * through unchanged and no face detection runs.
 */
public class EffectAdapter extends IZegoCustomVideoProcessHandler {

    public interface ProcessorListener {
        void onFaceInfoReceived(BefFaceInfo faceInfo);
    }

    private static EffectAdapter current;

    private final EffectResourceProvider resourceProvider;
    private final EffectHandler handler = new EffectHandler();

    private EffectAdapter(EffectResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static synchronized EffectAdapter create(EffectResourceProvider resourceProvider) {
        current = new EffectAdapter(resourceProvider);
        return current;
    }

    /**
     * The running processor's handle, or null when none runs.
     */
    public static synchronized EffectHandler getHandler() {
        return current == null ? null : current.handler;
    }

    public static synchronized void release() {
        if (current != null) {
            current.handler.removeCallbacksAndMessages(null);
            current.handler.setFaceDetectCallback(null);
            current = null;
        }
    }

    @Override
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Face detection is the renderer's: without it the face-detect callback gets no frames.
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null) {
            engine.sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond);
        }
    }
}
