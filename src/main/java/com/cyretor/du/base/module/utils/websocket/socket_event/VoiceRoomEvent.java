/*
 * Groups an action tag, an event type and value, and an arbitrary obj payload.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

public class VoiceRoomEvent {

    /**
     * Gson fills action from the JSON key action2, not action.
     */
    @SerializedName("action2")
    public String action;
    public String event;//事件类型
    public String event_value;//事件值
    public Object obj;


}
