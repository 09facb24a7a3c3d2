/*
 * Carries only a giftid string, set by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateKnapsackGiftCountEvent {
    public String giftid;

    public UpdateKnapsackGiftCountEvent(String giftid) {
        this.giftid = giftid;
    }

}
