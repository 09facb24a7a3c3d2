/*
 * Carries a count and a boolean flag for each of three user lists: audience, guard and noble. All
 * six values are public fields.
 */
package com.valbevo.live.event;

/**
 * @description 房间查看用户列表EvenBus
 */
public class RoomLookUsersEvent {

    public int AudienceNum;
    public boolean isAudience;
    public int GuardNum;
    public boolean isGuard;
    public int NobleNum;
    public boolean isNoble;

    /**
     * Argument order differs from field order. The three counts come first (audience, guard,
     * noble), then the three flags in the same order.
     */
    public RoomLookUsersEvent(int audienceNum, int guardNum, int nobleNum, boolean isAudience, boolean isGuard, boolean isNoble) {
        AudienceNum = audienceNum;
        this.isAudience = isAudience;
        GuardNum = guardNum;
        this.isGuard = isGuard;
        NobleNum = nobleNum;
        this.isNoble = isNoble;
    }
}
