/*
 * Holds five public string fields; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import lombok.Data;

@Data
public class VoiceRoomInfoEvent {

    public String action2;
    public String roomnumber;
    public String userid;
    public String msg;
    public String countdown;


}
