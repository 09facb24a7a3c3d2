/*
 * Serializable pair of strings for a room: display text and its number.
 */
package com.valbevo.live.bean.login;

import java.io.Serializable;

public class RoomBean implements Serializable {
    public String text;
    public String roomnumber;
}
