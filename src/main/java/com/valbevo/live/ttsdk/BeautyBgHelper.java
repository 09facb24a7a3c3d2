/*
 * Lazily creates one shared instance with double-checked locking. Its single method points the
 * effect manager's sticker base folder at the matting background stickers under the versioned
 * sticker resource path.
 */
package com.valbevo.live.ttsdk;

import com.valbevo.live.ttsdk.effect.adapter.BeautyEffectManager;

public class BeautyBgHelper {

    /**
     * Volatile is what makes double-checked locking work: another thread cannot see a non-null
     * reference to an instance that is only partly built.
     */
    private volatile static BeautyBgHelper instance = null;

    private static BeautyBgHelper getInstance() {
        if (instance == null) {
            synchronized (BeautyBgHelper.class) {
                if (instance == null) {
                    instance = new BeautyBgHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 设置动态背景
     *
     * @param filePath
     */
    private void applyMattingBackground(String filePath) {
        // For a sticker path of ".../resource12/StickerResource.bundle", this resolves to
        // ".../resource12/StickerResource.bundle/stickers/matting_bg".
        BeautyEffectManager.getInstance().setStickerBasePath(
                BeautyManager.getInstance().getStickerResourcePath() + "/stickers/matting_bg");
    }

}
