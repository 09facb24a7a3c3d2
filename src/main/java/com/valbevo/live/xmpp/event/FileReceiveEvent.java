package com.valbevo.live.xmpp.event;

/**
 * Posted on the EventBus when a file (picture, voice) of a chat message from userid has arrived.
 */
public class FileReceiveEvent {
    public String userid;
}
