/*
 * Holds the user id and room number of an ended show behind getters and setters.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class EndShowEvent {
    //结束直播类
    private String userid;
    private String roomnumber;

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getUserid() {
        return userid;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Both values can be replaced later through the setters, so an instance is not fixed after it
     * is built.
     */
    public EndShowEvent(String userid, String roomnumber) {

        this.userid = userid;
        this.roomnumber = roomnumber;
    }
}
