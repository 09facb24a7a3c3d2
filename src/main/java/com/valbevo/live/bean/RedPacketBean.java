/*
 * Holds one packet's fields as strings with getters only; unlike most classes beside it, it does
 * not extend ResultBean, so it has only the fields declared here.
 */
package com.valbevo.live.bean;

/**
 * A red packet sent or received in a room.
 */
public class RedPacketBean {
    private String userid;
    private String roomuserid;
    private String roomnumber;
    private String room_nickname;
    private String title;
    private String type;
    private String price;
    /**
     * price, prize and refund_price are separate strings; no sum or difference among them is
     * computed here, so callers parse each themselves.
     */
    private String prize;
    private String refund_price;
    private String status;
    /**
     * time_fmt is read exactly as given; nothing here parses it as a date.
     */
    private String time_fmt;

    public String getUserid() {
        return userid;
    }

    public String getRoomuserid() {
        return roomuserid;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getRoom_nickname() {
        return room_nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getPrize() {
        return prize;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_fmt() {
        return time_fmt;
    }
}
