/*
 * Holds one seat's state as public string fields and reads several of them through exact text
 * comparisons, while copyNewSeat overwrites this instance with another seat's values.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class Seat implements Serializable {
    public String avatar_update_time;
    public String giftUrl;
    public String head_id;
    public String id;
    public boolean isSelected;
    public String mute;
    public String nickname;
    public String online;
    public String play_url;
    public String point;
    public String seal;
    public String userid;
    public String usernumber;

    /**
     * Copies all thirteen fields from seat into this object and returns this, so calls can chain.
     * A null seat changes nothing and still returns this. The copy is shallow, but every field is
     * a String or a boolean.
     */
    public Seat copyNewSeat(Seat seat) {
        if (seat != null) {
            this.id = seat.id;
            this.seal = seat.seal;
            this.mute = seat.mute;
            this.online = seat.online;
            this.userid = seat.userid;
            this.avatar_update_time = seat.avatar_update_time;
            this.usernumber = seat.usernumber;
            this.nickname = seat.nickname;
            this.head_id = seat.head_id;
            this.point = seat.point;
            this.play_url = seat.play_url;
            this.giftUrl = seat.giftUrl;
            this.isSelected = seat.isSelected;
        }
        return this;
    }

    /**
     * isBossSeat, isHostSeat and isPresenterSeat all test id against different texts, so at most
     * one of them is true for a seat.
     */
    public boolean isBossSeat() {
        return "boss".equals(this.id);
    }

    public boolean isHostSeat() {
        return "home".equals(this.id);
    }

    /**
     * Any mute value except "0" counts as muted, including null or empty, whereas isOnLine and
     * isSealed need exactly "1".
     */
    public boolean isMute() {
        return !"0".equals(this.mute);
    }

    public boolean isOnLine() {
        return "1".equals(this.online);
    }

    public boolean isPresenterSeat() {
        return "1".equals(this.id);
    }

    public boolean isSealed() {
        return "1".equals(this.seal);
    }
}
