/*
 * Holds one boolean show flag, set by its only constructor.
 */
package com.valbevo.live.event;

/**
 * @description 房间弹窗展示EvenBus
 */
public class RoomPopShowEvent {
    public boolean isShow;

    public RoomPopShowEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
