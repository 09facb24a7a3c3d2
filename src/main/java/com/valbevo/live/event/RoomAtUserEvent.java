/*
 * Holds one nickname string, stored unchanged by the constructor.
 */
package com.valbevo.live.event;

/**
 * @description 房间@用户EvenBus
 */
public class RoomAtUserEvent {
    public String nickname;

    public RoomAtUserEvent(String nickname) {
        this.nickname = nickname;
    }
}
