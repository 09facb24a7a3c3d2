/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * No9聊天锁定
 */

public class BeLockedLiveEvent {
    public BeLockedLiveEvent() {
    }
}
