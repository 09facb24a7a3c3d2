/*
 * Carries a userid and roomNumber, set by the constructor or directly on the public fields.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class VideoRestartEvent {

    public String userid;
    public String roomNumber;

    public VideoRestartEvent(String userid, String roomNumber) {
        this.userid = userid;
        this.roomNumber = roomNumber;
    }

    /**
     * Leaves userid and roomNumber null.
     */
    public VideoRestartEvent() {

    }
}
