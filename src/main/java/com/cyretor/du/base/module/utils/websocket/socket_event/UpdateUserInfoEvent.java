/*
 * Pairs a type string with a value string, both stored as given by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateUserInfoEvent {

    public String type;
    public String value;

    public UpdateUserInfoEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

}
