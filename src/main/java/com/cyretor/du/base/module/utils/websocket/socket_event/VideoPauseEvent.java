/*
 * Carries a userid and a roomNumber, both strings stored as given by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class VideoPauseEvent {

    public String userid;
    public String roomNumber;

    public VideoPauseEvent(String userid, String roomNumber) {
        this.userid = userid;
        this.roomNumber = roomNumber;
    }
}
