/*
 * Holds a single boolean close flag, set by its only constructor.
 */
package com.valbevo.live.event;

/**
 * @description 房间关闭弹窗EvenBus
 */
public class RoomClosePopEvent {
    public boolean isClose;

    public RoomClosePopEvent(boolean isClose) {
        this.isClose = isClose;
    }
}
