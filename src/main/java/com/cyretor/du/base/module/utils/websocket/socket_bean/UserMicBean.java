/*
 * Holds one record of ten private fields, each with a getter and setter that store and return the
 * value unchanged. Unlike most records in this package it does not implement Serializable, so Java
 * serialization of an instance, or of a serializable object holding one in a non-transient field,
 * fails with NotSerializableException.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

public class UserMicBean {
    private String avatar_update_time;
    private String background;
    /**
     * mute stays a raw string here, and nothing in this class interprets it, unlike Seat.isMute,
     * which treats any value but "0" as muted.
     */
    private String mute;
    private String nickname;
    /**
     * play_address and push_address are stored as given, with no format check, so a null or empty
     * value reaches callers unchanged.
     */
    private String play_address;
    private String push_address;
    /**
     * starttime is an int that defaults to 0 when unset, while RoomRedPacketBean keeps its
     * start_time as a long. Moving a long value into this field needs a cast that can lose its
     * high bits.
     */
    private int starttime;
    private String userid;
    private String usernumber;
    private String voice;

    public String getAvatar_update_time() {
        return this.avatar_update_time;
    }

    public String getBackground() {
        return this.background;
    }

    public String getMute() {
        return this.mute;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPlay_address() {
        return this.play_address;
    }

    public String getPush_address() {
        return this.push_address;
    }

    public int getStarttime() {
        return this.starttime;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getUsernumber() {
        return this.usernumber;
    }

    public String getVoice() {
        return this.voice;
    }

    public void setAvatar_update_time(String avatar_update_time) {
        this.avatar_update_time = avatar_update_time;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlay_address(String play_address) {
        this.play_address = play_address;
    }

    public void setPush_address(String push_address) {
        this.push_address = push_address;
    }

    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsernumber(String usernumber) {
        this.usernumber = usernumber;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
