/*
 * Carries a message of four strings read by Gson from the JSON keys action2, userid, msg and
 * nickname. Equality, hashing and the text form use those four fields in that order, so a new
 * field must be added to all three. Two events with the same four values are equal and hash alike,
 * whatever the object identity.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

public class ShowPkAgreeEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("userid")
    public String userid;
    @SerializedName("msg")
    public String msg;
    @SerializedName("nickname")
    public String nickname;

    /**
     * Lets a subclass that overrides this method refuse equality with a plain ShowPkAgreeEvent.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShowPkAgreeEvent;
    }

    /**
     * Compares action2, userid, msg and nickname in order and returns false at the first pair that
     * differs. Two nulls count as equal and a null against a non-null does not, so a message with
     * an empty msg is not equal to one with a null msg.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowPkAgreeEvent)) {
            return false;
        }
        ShowPkAgreeEvent other = (ShowPkAgreeEvent) o;
        // The check runs on the other object so the result is the same in both directions when a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$action2 = getAction2();
        String other$action2 = other.getAction2();
        if (this$action2 == null) {
            if (other$action2 != null) {
                return false;
            }
        } else if (!this$action2.equals(other$action2)) {
            return false;
        }
        String this$userid = getUserid();
        String other$userid = other.getUserid();
        if (this$userid == null) {
            if (other$userid != null) {
                return false;
            }
        } else if (!this$userid.equals(other$userid)) {
            return false;
        }
        String this$msg = getMsg();
        String other$msg = other.getMsg();
        if (this$msg == null) {
            if (other$msg != null) {
                return false;
            }
        } else if (!this$msg.equals(other$msg)) {
            return false;
        }
        String this$nickname = getNickname();
        String other$nickname = other.getNickname();
        if (this$nickname == null) {
            if (other$nickname != null) {
                return false;
            }
        } else if (!this$nickname.equals(other$nickname)) {
            return false;
        }
        return true;
    }

    public String getAction2() {
        return this.action2;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getUserid() {
        return this.userid;
    }

    /**
     * Multiplies the running value by 59 and adds each field's hash, using 43 for null, which
     * keeps the result equal for any two objects that equals accepts. With all four fields null:
     * 102, 6061, 357642, then 21100921.
     */
    public int hashCode() {
        String $action2 = getAction2();
        int result =  ($action2 == null ? 43 : $action2.hashCode()) + 59;
        String $userid = getUserid();
        int result2 = (result * 59) + ($userid == null ? 43 : $userid.hashCode());
        String $msg = getMsg();
        int result3 = (result2 * 59) + ($msg == null ? 43 : $msg.hashCode());
        String $nickname = getNickname();
        return (result3 * 59) + ($nickname == null ? 43 : $nickname.hashCode());
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Builds the text from the getters, so a null field prints as null.
     */
    public String toString() {
        return "ShowPkAgreeEvent(action2=" + getAction2() + ", userid=" + getUserid() + ", msg=" + getMsg() + ", nickname=" + getNickname() + ")";
    }
}
