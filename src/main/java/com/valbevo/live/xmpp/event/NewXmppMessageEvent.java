package com.valbevo.live.xmpp.event;

/**
 * Posted on the EventBus when a chat message from remoteid (a user id, or a group id ending in '@')
 * has been stored.
 */
public class NewXmppMessageEvent {
    public String remoteid;

    public NewXmppMessageEvent(String remoteid) {
        this.remoteid = remoteid;
    }
}
