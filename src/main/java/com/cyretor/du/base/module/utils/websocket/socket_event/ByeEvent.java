/*
 * Wraps one ByeInfo object, kept by reference exactly as passed in, with no copy or null check.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.ByeInfo;

/**
 * ByeEvent 主播退出直播的信息
 */
public class ByeEvent {
    public ByeInfo byeInfo;

    public ByeEvent(ByeInfo byeInfo) {
        this.byeInfo = byeInfo;
    }
}
