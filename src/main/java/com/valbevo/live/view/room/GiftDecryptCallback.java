/*
 * Carries a gift's id, svga mode and send event through an asynchronous unzip; when the unzip
 * reports its state, posts a ResultRunnable onto the owning view so the result is handled on that
 * view's thread.
 */
package com.valbevo.live.view.room;

import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;

import unzip.UnzipCallback;

class GiftDecryptCallback implements UnzipCallback {

    final LeftGiftSvgPlayerShowView outer;
    final String giftId;
    final String svgaMode;
    final GetSendAllGiftEvent event;

    GiftDecryptCallback(
            LeftGiftSvgPlayerShowView outer,
            String giftId,
            String svgaMode,
            GetSendAllGiftEvent event
    ) {
        this.outer = outer;
        this.giftId = giftId;
        this.svgaMode = svgaMode;
        this.event = event;
    }

    @Override
    public void onResult(int states, String giftId) {
        outer.post(new ResultRunnable(this, states, giftId));
    }
}
