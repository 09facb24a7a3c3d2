/*
 * Carries dayRank and hoursRank strings, in that constructor order.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class VoiceDayRankEvent {

    public String dayRank;
    public String hoursRank;

    public VoiceDayRankEvent(String dayRank, String hoursRank) {
        this.dayRank = dayRank;
        this.hoursRank = hoursRank;
    }
}
