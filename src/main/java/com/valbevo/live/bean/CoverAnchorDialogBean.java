/*
 * Holds a status code, an action label, a text, a count, a room number, a user id, two int flags
 * and a list of strings, as private fields with plain getters and setters and no checks.
 */
package com.valbevo.live.bean;

import java.util.List;

public class CoverAnchorDialogBean {

    /**
     * An int here, while ConfigResponse keeps api_code as a String, so comparisons must match each
     * type.
     */
    private int api_code;
    private String action;
    private String txt;
    /**
     * times, isshow_tips and room_type are ints that read 0 when never set, so an unset value
     * looks the same as a real 0.
     */
    private int times;
    private String roomnumber;
    private String zb_userid;
    private int isshow_tips;
    private int room_type;
    private List<String> data;

    public int getApi_code() {
        return api_code;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public String getZb_userid() {
        return zb_userid;
    }

    public void setZb_userid(String zb_userid) {
        this.zb_userid = zb_userid;
    }

    public int getIsshow_tips() {
        return isshow_tips;
    }

    public void setIsshow_tips(int isshow_tips) {
        this.isshow_tips = isshow_tips;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    /**
     * Returns the stored list itself, or null before setData is called.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
