/*
 * Wraps a PayLiveEvent by reference, so its month data and prices travel with this event
 * unchanged.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class PayRoomCloseMonthEvent {
    public PayLiveEvent payLiveEvent;
    public PayRoomCloseMonthEvent(PayLiveEvent payLiveEvent) {
        this.payLiveEvent = payLiveEvent;
    }
}
