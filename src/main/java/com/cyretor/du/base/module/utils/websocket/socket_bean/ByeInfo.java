/*
 * A serializable record holding user identifiers, a nickname, two image references, the room's
 * total-people figure and a numeric level, with plain getters and setters that neither check nor
 * convert values.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

/**
 * 退出房间
 */

public class ByeInfo implements Serializable {

    private String guard_userid;
    private String userid;
    private String usernumber;
    private String imgh;
    private String nickname;
    /**
     * totalpeople is kept as a String, so any count arithmetic needs parsing by the caller.
     */
    private String totalpeople;
    private String img;
    /**
     * level is the only primitive field: it reads 0 when never set, while unset String fields read
     * null.
     */
    private int level;


    public String getGuard_userid() {
        return guard_userid;
    }

    public void setGuard_userid(String guard_userid) {
        this.guard_userid = guard_userid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgh() {
        return imgh;
    }

    public void setImgh(String imgh) {
        this.imgh = imgh;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTotalpeople() {
        return totalpeople;
    }

    public void setTotalpeople(String totalpeople) {
        this.totalpeople = totalpeople;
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
