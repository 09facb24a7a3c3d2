/*
 * Holds a nickname, room number and user id as private strings behind plain getters and setters.
 * All three are null until set, and the class is Serializable and performs no checks.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class UAAInfo implements Serializable {
    private String nickname;
    private String roomnumber;
    private String userid;

    public UAAInfo() {
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getRoomnumber() {
        return this.roomnumber;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
