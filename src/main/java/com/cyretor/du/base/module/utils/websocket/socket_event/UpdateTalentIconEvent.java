/*
 * Holds an update_type string and a DataBean, both private fields.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateTalentIconEvent {

    private String update_type;
    private DataBean data;
}
