/*
 * Wraps one SYSInfo in an event object; the constructor stores the reference it is given.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SYSInfo;

public class SysMessageEvent {

    public SYSInfo sysInfo;

    public SysMessageEvent(SYSInfo sysInfo){
        this.sysInfo = sysInfo;
    }
}
