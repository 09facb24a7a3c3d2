/*
 * Holds one public remark string, set by the constructor and still mutable afterwards.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * No8互动被关闭
 */

public class BeClosedLiveEvent {
    public String remark;//原因

    public BeClosedLiveEvent(String remark) {
        this.remark = remark;
    }
}
