/*
 * Has no fields, so an instance signals only through its type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * PayRoomClose
 * 付费直播关闭
 */

public class PayRoomCloseEvent {
    public PayRoomCloseEvent() {
    }
}
