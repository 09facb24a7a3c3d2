/*
 * Wraps one SGGInfo object, stored by reference exactly as the constructor receives it.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;

/**
 * SendGetGift 送礼物直播
 */
public class GetGiftEvent {
    public SGGInfo sggInfo;

    public GetGiftEvent(SGGInfo sggInfo) {
        this.sggInfo = sggInfo;
    }
}
