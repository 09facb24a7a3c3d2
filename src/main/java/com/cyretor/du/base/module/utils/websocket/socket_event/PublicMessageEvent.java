/*
 * Wraps one PublicMsg by reference; the constructor neither copies nor checks it.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.PublicMsg;

/**
 * SendText/Join 加入房间或调用rcim公聊
 */
public class PublicMessageEvent {
    public PublicMsg publicMsg;
    public PublicMessageEvent(PublicMsg publicMsg) {
        this.publicMsg = publicMsg;
    }
}
