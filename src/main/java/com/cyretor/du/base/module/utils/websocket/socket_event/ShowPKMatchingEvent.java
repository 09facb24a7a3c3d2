/*
 * Carries a message of four strings read by Gson. action2, matching_id and pk_type come from the
 * JSON keys given in @SerializedName, while userid has no annotation and is matched by its field
 * name under Gson's default naming policy. Equality, hashing and toString use all four fields in
 * the same order.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

public class ShowPKMatchingEvent {

    @SerializedName("action2")
    public String action2;
    /**
     * With no annotation, renaming this field also changes the JSON key Gson reads and writes for
     * it.
     */
    public String userid;
    /**
     * The Java name matchId differs from the JSON key matching_id; only this annotation links
     * them.
     */
    @SerializedName("matching_id")
    public String matchId;
    @SerializedName("pk_type")
    public String pkType;

    /**
     * Lets a subclass that overrides this method refuse equality with a plain ShowPKMatchingEvent.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShowPKMatchingEvent;
    }

    /**
     * Checks action2, userid, matchId and pkType in that order and returns false at the first pair
     * that differs. Two nulls count as equal, and a null against a non-null does not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowPKMatchingEvent)) {
            return false;
        }
        ShowPKMatchingEvent other = (ShowPKMatchingEvent) o;
        // The check runs on the other object so the result is the same whichever side equals is
        // called on.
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
        String this$matchId = getMatchId();
        String other$matchId = other.getMatchId();
        if (this$matchId == null) {
            if (other$matchId != null) {
                return false;
            }
        } else if (!this$matchId.equals(other$matchId)) {
            return false;
        }
        String this$pkType = getPkType();
        String other$pkType = other.getPkType();
        if (this$pkType == null) {
            if (other$pkType != null) {
                return false;
            }
        } else if (!this$pkType.equals(other$pkType)) {
            return false;
        }
        return true;
    }

    public String getAction2() {
        return this.action2;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getPkType() {
        return this.pkType;
    }

    public String getUserid() {
        return this.userid;
    }

    /**
     * Multiplies the running value by 59 and adds each field's hash, using 43 for null. With all
     * four fields null: 102, 6061, 357642, then 357642 * 59 + 43 = 21100921.
     */
    public int hashCode() {
        String $action2 = getAction2();
        int result =  ($action2 == null ? 43 : $action2.hashCode()) + 59;
        String $userid = getUserid();
        int result2 = (result * 59) + ($userid == null ? 43 : $userid.hashCode());
        String $matchId = getMatchId();
        int result3 = (result2 * 59) + ($matchId == null ? 43 : $matchId.hashCode());
        String $pkType = getPkType();
        return (result3 * 59) + ($pkType == null ? 43 : $pkType.hashCode());
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPkType(String pkType) {
        this.pkType = pkType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Builds the text from the getters, so a null field prints as null.
     */
    public String toString() {
        return "ShowPKMatchingEvent(action2=" + getAction2() + ", userid=" + getUserid() + ", matchId=" + getMatchId() + ", pkType=" + getPkType() + ")";
    }
}
