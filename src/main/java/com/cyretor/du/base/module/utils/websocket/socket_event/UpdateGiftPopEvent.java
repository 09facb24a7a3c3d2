/*
 * Carries the jingyan and fromlevel strings together in one event, both stored unparsed by the
 * constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateGiftPopEvent {
    public String jingyan;
    public String fromlevel;

    public UpdateGiftPopEvent(String jingyan, String fromlevel) {
        this.jingyan = jingyan;
        this.fromlevel = fromlevel;
    }

}
