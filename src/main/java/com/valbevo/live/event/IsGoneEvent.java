/*
 * Holds one public integer type, stored unchanged by its only constructor.
 */
package com.valbevo.live.event;

public class IsGoneEvent {
    public int type;

    public IsGoneEvent(int type) {
        this.type = type;
    }
}
