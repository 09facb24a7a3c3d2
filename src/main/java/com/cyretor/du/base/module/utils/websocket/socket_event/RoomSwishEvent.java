/*
 * Wraps a list of GiftInfo objects in one event; the constructor keeps the given reference without
 * copying.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;

import java.util.ArrayList;

public class RoomSwishEvent {

    public ArrayList<GiftInfo> giftInfos;

    public RoomSwishEvent(ArrayList<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
    }
}
