package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter;

import android.os.Handler;
import android.os.Looper;

/**
 * The running processor's handle: keeps the black-face reshape file and the face-detect callback
 * that the processor reads for each frame, and posts work on the main thread.
 */
public class EffectHandler extends Handler {

    private volatile String blackFacePath;
    private volatile EffectAdapter.ProcessorListener faceDetectCallback;
    private volatile String effects;

    public EffectHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * null removes the black-face reshape.
     */
    public void setBlackFace(String path) {
        blackFacePath = path;
    }

    /**
     * The effect settings (JSON of BeautyEffectManager's state) the processor renders from its
     * next frame.
     */
    public void setEffects(String effects) {
        this.effects = effects;
    }

    public void setFaceDetectCallback(EffectAdapter.ProcessorListener callback) {
        faceDetectCallback = callback;
    }
}
