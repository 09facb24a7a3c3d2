/*
 * Carries a message of three strings read by Gson from the JSON keys action2, pk_id and pk_type.
 * equals, hashCode and toString cover the same three fields in the same order, so they must change
 * together when a field is added.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

public class ShowPKCloseEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("pk_id")
    public String pkId;
    @SerializedName("pk_type")
    public String pkType;

    /**
     * Lets a subclass that overrides this method refuse equality with a plain ShowPKCloseEvent.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShowPKCloseEvent;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowPKCloseEvent)) {
            return false;
        }
        ShowPKCloseEvent other = (ShowPKCloseEvent) o;
        // The check runs on the other object so that equality gives the same answer in both
        // directions when a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field pair counts as equal when both are null or String.equals holds; the first
        // pair that differs ends the method with false.
        String this$action2 = getAction2();
        String other$action2 = other.getAction2();
        if (this$action2 == null) {
            if (other$action2 != null) {
                return false;
            }
        } else if (!this$action2.equals(other$action2)) {
            return false;
        }
        String this$pkId = getPkId();
        String other$pkId = other.getPkId();
        if (this$pkId == null) {
            if (other$pkId != null) {
                return false;
            }
        } else if (!this$pkId.equals(other$pkId)) {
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

    public String getPkId() {
        return this.pkId;
    }

    public String getPkType() {
        return this.pkType;
    }

    /**
     * Starts with the first field's hash plus 59, then multiplies by 59 and adds each next hash,
     * using 43 for null. With all three fields null: 102, then 6061, then 357642.
     */
    public int hashCode() {
        String $action2 = getAction2();
        int result =  ($action2 == null ? 43 : $action2.hashCode()) + 59;
        String $pkId = getPkId();
        int result2 = (result * 59) + ($pkId == null ? 43 : $pkId.hashCode());
        String $pkType = getPkType();
        return (result2 * 59) + ($pkType == null ? 43 : $pkType.hashCode());
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkType(String pkType) {
        this.pkType = pkType;
    }

    public String toString() {
        return "ShowPKCloseEvent(action2=" + getAction2() + ", pkId=" + getPkId() + ", pkType=" + getPkType() + ")";
    }
}
