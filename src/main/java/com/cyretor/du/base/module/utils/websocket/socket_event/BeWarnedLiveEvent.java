/*
 * Holds a remark and a time value, both kept as unparsed strings, so any reader must convert time
 * to a number itself.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * Su40被警示
 */

public class BeWarnedLiveEvent {
    public String remark;//原因
    public String time;//分钟

    public BeWarnedLiveEvent(String remark, String time) {
        this.remark = remark;
        this.time = time;
    }
}
