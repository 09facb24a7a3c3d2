/*
 * Models an event message with five string fields that Gson fills from the JSON keys action2,
 * userid, set_userid, event and event_value. Beyond plain getters and setters, it has value
 * semantics: equals compares all five fields in a fixed order, and hashCode mixes the same five
 * fields, so equal objects hash alike. canEqual lets a subclass refuse equality with this class,
 * and toString prints every field.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

/**
 * EventMessage 事件监听类
 */
public class EventMessageEvent {
    @SerializedName("action2")
    public String action2;
    @SerializedName("userid")
    public String userid;
    /**
     * The JSON key set_userid lands in the Java field setUserid, so renaming either side breaks
     * parsing.
     */
    @SerializedName("set_userid")
    public String setUserid;
    @SerializedName("event")
    public String event;
    @SerializedName("event_value")
    public String eventValue;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * EventMessageEvent instances keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EventMessageEvent;
    }

    public String getAction2() {
        return this.action2;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getSetUserid() {
        return this.setUserid;
    }

    public String getEvent() {
        return this.event;
    }

    public String getEventValue() {
        return this.eventValue;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSetUserid(String setUserid) {
        this.setUserid = setUserid;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public String toString() {
        return "EventMessageEvent(action2=" + this.getAction2() + ", userid=" + this.getUserid() + ", setUserid=" + this.getSetUserid() + ", event=" + this.getEvent() + ", eventValue=" + this.getEventValue() + ")";
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash, or 43 for null. With all five fields null, the steps give 102, 6061, 357642, 21100921
     * and then 1244954382, which still fits in an int. Changing a field after the object is put in
     * a hash set or map changes this value.
     */
    public int hashCode() {
        int result = 1;
        String $action2 = this.getAction2();
        result = result * 59 + ($action2 == null ? 43 : $action2.hashCode());
        String $userid = this.getUserid();
        result = result * 59 + ($userid == null ? 43 : $userid.hashCode());
        String $setUserid = this.getSetUserid();
        result = result * 59 + ($setUserid == null ? 43 : $setUserid.hashCode());
        String $event = this.getEvent();
        result = result * 59 + ($event == null ? 43 : $event.hashCode());
        String $eventValue = this.getEventValue();
        result = result * 59 + ($eventValue == null ? 43 : $eventValue.hashCode());
        return result;
    }

    /**
     * The checks run in this order: same reference, type, canEqual, then each field. A null field
     * matches only a null field, so two objects with every field null are equal, while action2 "a"
     * against null is not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EventMessageEvent)) {
            return false;
        } else {
            EventMessageEvent other = (EventMessageEvent)o;
            // Without this check, a subclass instance could be equal to a parent instance while
            // the reverse comparison fails.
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

                String this$userid = this.getUserid();
                String other$userid = other.getUserid();
                if (this$userid == null) {
                    if (other$userid != null) {
                        return false;
                    }
                } else if (!this$userid.equals(other$userid)) {
                    return false;
                }

                String this$setUserid = this.getSetUserid();
                String other$setUserid = other.getSetUserid();
                if (this$setUserid == null) {
                    if (other$setUserid != null) {
                        return false;
                    }
                } else if (!this$setUserid.equals(other$setUserid)) {
                    return false;
                }

                String this$event = this.getEvent();
                String other$event = other.getEvent();
                if (this$event == null) {
                    if (other$event != null) {
                        return false;
                    }
                } else if (!this$event.equals(other$event)) {
                    return false;
                }

                String this$eventValue = this.getEventValue();
                String other$eventValue = other.getEventValue();
                if (this$eventValue == null) {
                    if (other$eventValue != null) {
                        return false;
                    }
                } else if (!this$eventValue.equals(other$eventValue)) {
                    return false;
                }

                return true;
            }
        }
    }
}
