package com.valbevo.live.bean;

/**
 * Reply to opening a live room: code, message, the show id and the room password.
 */
public class StartLiveRoomBean {
    private String code;
    private String msg;
    private String showid;
    private String pwd;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getShowid() {
        return showid;
    }

    public String getPwd() {
        return pwd;
    }
}
