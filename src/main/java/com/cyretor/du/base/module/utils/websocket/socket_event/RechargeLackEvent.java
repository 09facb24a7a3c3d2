/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * 因为余额不足，进行支付的Socket监听
 */

public class RechargeLackEvent {
    public RechargeLackEvent() {
    }
}
