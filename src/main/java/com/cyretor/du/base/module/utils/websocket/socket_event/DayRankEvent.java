/*
 * Holds two rank values, dayRank and hoursRank, as plain strings set once by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class DayRankEvent {
    public String dayRank;
    public String hoursRank;

    public DayRankEvent(String dayRank, String hoursRank) {
        this.dayRank = dayRank;
        this.hoursRank = hoursRank;
    }
}
