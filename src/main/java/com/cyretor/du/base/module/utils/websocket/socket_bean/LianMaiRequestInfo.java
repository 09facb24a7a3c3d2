/*
 * A serializable request record with room, seat and requesting-user fields, all held as strings.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

/**
 * 连麦请求
 */

public class LianMaiRequestInfo implements Serializable {
    /**
     * msg, roomnumber and seat_id are public and used directly, while userid, usernumber and
     * nickname are private behind accessors.
     */
    public String msg;
    public String roomnumber;
    public String seat_id;
    private String userid;
    private String usernumber;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsernumber() {
        return usernumber;
    }

    public void setUsernumber(String usernumber) {
        this.usernumber = usernumber;
    }

}
