/*
 * Deprecated holder for a back flag and an integer type, both set by its constructor.
 */
package com.valbevo.live.event;

/**
 * @description Zego 离开房间消息
 */
@Deprecated
public class ZegoBackEvent {
    public boolean isBack;
    public int type;

    public ZegoBackEvent(boolean isBack, int type) {
        this.isBack = isBack;
        this.type = type;
    }
}
