/*
 * Pairs an SFMInfo with a CostumFlyMsgExtra. Both are stored by reference, and either may be null
 * because nothing checks them.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;

/**
 * SendFlyMsg 发送飞屏信息
 */

public class FloatingScreenEvent {
    public SFMInfo sfmInfo;
    public CostumFlyMsgExtra extra;

    public FloatingScreenEvent(SFMInfo info, CostumFlyMsgExtra extra) {
        this.sfmInfo = info;
        this.extra = extra;
    }
}
