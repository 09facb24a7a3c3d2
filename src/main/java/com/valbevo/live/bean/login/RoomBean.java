package com.valbevo.live.bean.login;

/**
 * Not Serializable, unlike the other login beans, though User holds one.
 */
public class RoomBean {
    public String text;
    public String roomnumber;
}
