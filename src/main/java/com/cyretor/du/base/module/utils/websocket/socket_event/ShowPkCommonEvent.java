/*
 * Pairs an action string with a payload of any type, and getObjData returns the payload as
 * whatever type the caller assigns it to. Equality and hashing use both fields, and the payload's
 * own equals and hashCode decide its part.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class ShowPkCommonEvent {

    public String action;
    public Object obj;

    protected boolean canEqual(Object other) {
        return other instanceof ShowPkCommonEvent;
    }

    /**
     * Two events are equal when their actions match and their payloads are both null or equal
     * under the payload's own equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowPkCommonEvent)) {
            return false;
        }
        ShowPkCommonEvent other = (ShowPkCommonEvent) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String this$action = getAction();
        String other$action = other.getAction();
        if (this$action == null) {
            if (other$action != null) {
                return false;
            }
        } else if (!this$action.equals(other$action)) {
            return false;
        }
        Object this$obj = getObj();
        Object other$obj = other.getObj();
        if (this$obj == null) {
            if (other$obj != null) {
                return false;
            }
        } else if (!this$obj.equals(other$obj)) {
            return false;
        }
        return true;
    }

    public String getAction() {
        return this.action;
    }

    public Object getObj() {
        return this.obj;
    }

    /**
     * The cast is unchecked because of type erasure, so a wrong type is not caught here; it throws
     * ClassCastException where the caller uses the result as that type.
     */
    public <T> T getObjData() {
        return (T) this.obj;
    }

    /**
     * With both fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061.
     */
    public int hashCode() {
        String $action = getAction();
        int result =  ($action == null ? 43 : $action.hashCode()) + 59;
        Object $obj = getObj();
        return (result * 59) + ($obj == null ? 43 : $obj.hashCode());
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String toString() {
        return "ShowPkCommonEvent(action=" + getAction() + ", obj=" + getObj() + ")";
    }
}
