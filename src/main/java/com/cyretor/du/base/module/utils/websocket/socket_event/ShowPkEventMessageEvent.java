/*
 * Gson data holder for a websocket PK event message; every JSON value, including event_value,
 * arrives as a String field.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ShowPkEventMessageEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("userid")
    public String userid;
    @SerializedName("set_userid")
    public String setUserid;
    @SerializedName("event")
    public String event;
    @SerializedName("event_value")
    public String eventValue;
}
