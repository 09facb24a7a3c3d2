/*
 * Holds a single public type string given to the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class PayLiveSuccessEvent {

    public String type;

    public PayLiveSuccessEvent(String type) {
        this.type = type;
    }
}
