/*
 * Wraps a list of RoomUser objects in one event; the constructor keeps the given reference without
 * copying.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser;

import java.util.ArrayList;

public class RoomUserEvent {

    public ArrayList<RoomUser> data;

    public RoomUserEvent(ArrayList<RoomUser> data) {
        this.data = data;
    }

}
