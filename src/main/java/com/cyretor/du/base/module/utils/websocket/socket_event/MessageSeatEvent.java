/*
 * Gson-mapped message holding an action2 string and a list of Seat entries, with value semantics
 * over both fields. equals and hashCode treat null as a distinct value and defer to the list's own
 * comparison and hashing, so their results depend on how Seat defines equals and hashCode.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;

import java.util.ArrayList;

/**
 * MessageSeat 设置用户麦位的信息
 */
public class MessageSeatEvent {
    @SerializedName("action2")
    public String action2;
    /**
     * The list is exposed and replaced by reference, so code holding it can change this event's
     * contents and its hash.
     */
    @SerializedName("data")
    public ArrayList<Seat> data;

    protected boolean canEqual(Object other) {
        return other instanceof MessageSeatEvent;
    }

    public String getAction2() {
        return this.action2;
    }

    public ArrayList<Seat> getData() {
        return this.data;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setData(ArrayList<Seat> data) {
        this.data = data;
    }

    public String toString() {
        return "MessageSeatEvent(action2=" + this.getAction2() + ", data=" + this.getData() + ")";
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds its hash, or 43 for null. With
     * both fields null this gives 1*59+43=102, then 102*59+43=6061. The list's hash combines every
     * Seat's hash in order, so the result changes whenever an element or its position changes.
     */
    public int hashCode() {
        int result = 1;
        String $action2 = this.getAction2();
        result = result * 59 + ($action2 == null ? 43 : $action2.hashCode());
        ArrayList<Seat> $data = this.getData();
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    /**
     * Two events are equal only when action2 matches, with null matching only null, and the lists
     * match. ArrayList.equals compares size and then each element pair in order with Seat.equals,
     * so the same seats in a different order are not equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MessageSeatEvent)) {
            return false;
        } else {
            MessageSeatEvent other = (MessageSeatEvent)o;
            // This is checked before comparing fields, so a subclass that overrides canEqual can
            // refuse to equal a plain MessageSeatEvent.
            if (!other.canEqual(this)) {
                return false;
            } else {
                String this$action2 = this.getAction2();
                String other$action2 = other.getAction2();
                if (this$action2 == null) {
                    if (other$action2 != null) {
                        return false;
                    }
                } else if (!this$action2.equals(other$action2)) {
                    return false;
                }

                ArrayList<Seat> this$data = this.getData();
                ArrayList<Seat> other$data = other.getData();
                if (this$data == null) {
                    if (other$data != null) {
                        return false;
                    }
                } else if (!this$data.equals(other$data)) {
                    return false;
                }

                return true;
            }
        }
    }

}
