/*
 * Holds a single public remark string, set by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * No2首页提示
 */

public class HomeTipsEvent {
    public String remark;//原因

    public HomeTipsEvent(String remark) {
        this.remark = remark;
    }
}
