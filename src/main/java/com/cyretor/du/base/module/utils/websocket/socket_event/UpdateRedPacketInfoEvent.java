/*
 * Reports red packet changes as a type code with one RoomRedPacketBean and a list of them;
 * eventType is compared against the two TYPE constants.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;

import java.util.List;

public class UpdateRedPacketInfoEvent {
    public static final int TYPE_RED_PACKAGE = 1;
    public static final int TYPE_BLESSING_BAG = 2;
    public int eventType;
    public RoomRedPacketBean value;
    public List<RoomRedPacketBean> beans;

    public UpdateRedPacketInfoEvent(int eventType, RoomRedPacketBean value, List<RoomRedPacketBean> beans) {
        this.eventType = eventType;
        this.value = value;
        this.beans = beans;
    }

    /**
     * True only when eventType equals 2; 1 or any other value gives false.
     */
    public boolean isBlessingBag() {
        return TYPE_BLESSING_BAG == eventType;
    }
}
