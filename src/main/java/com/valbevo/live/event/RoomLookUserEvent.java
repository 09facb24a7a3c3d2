/*
 * Carries the id of a user to view. The constructor sets only userid, so seat stays null unless it
 * is assigned afterwards.
 */
package com.valbevo.live.event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;

/**
 * @description 房间查看用户EvenBus
 */
public class RoomLookUserEvent {
    public String userid;
    public Seat seat;

    public RoomLookUserEvent(String userid) {
        this.userid = userid;
    }
}
