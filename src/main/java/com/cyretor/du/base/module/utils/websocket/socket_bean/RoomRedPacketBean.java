/*
 * Carries one record as plain private fields, each with a getter and setter that store and return
 * the value unchanged with no checks or conversion. Because it implements Serializable, a filled
 * instance can be written out whole with Java serialization or put into an Android Serializable
 * extra.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class RoomRedPacketBean implements Serializable {
    private String id;//红包的ID
    /**
     * isfav is kept as the raw string received, and nothing here turns it into a boolean, so
     * callers must compare its text themselves.
     */
    private String isfav;
    private String nickname;
    /**
     * The amount is stored as text and nothing here parses it, so any arithmetic needs the caller
     * to convert it first.
     */
    private String price;//红包金额
    private String room_nickname;
    private String roomnumber;
    private String roomuserid;
    /**
     * Unlike the other fields this is a primitive long, so an instance that never had it set
     * reports 0 rather than null.
     */
    private long start_time;
    private String userid;

    public String getId() {
        return this.id;
    }

    public String getIsfav() {
        return this.isfav;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRoom_nickname() {
        return this.room_nickname;
    }

    public String getRoomnumber() {
        return this.roomnumber;
    }

    public String getRoomuserid() {
        return this.roomuserid;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsfav(String isfav) {
        this.isfav = isfav;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoom_nickname(String room_nickname) {
        this.room_nickname = room_nickname;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setRoomuserid(String roomuserid) {
        this.roomuserid = roomuserid;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
