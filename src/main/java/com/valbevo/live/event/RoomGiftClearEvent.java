/*
 * Carries four public values for a gift combo update: a clear flag, the gift id, the gift category
 * id, and whether the gift comes from the knapsack. The constructor stores all four unchanged.
 */
package com.valbevo.live.event;

/**
 * @description 房间礼物连击EvenBus
 */
public class RoomGiftClearEvent {
    public boolean isClear;
    public String giftId;
    public String giftcateid;
    public boolean isKnapsack;

    /**
     * 房间礼物连击
     *
     * @param isKnapsack  true表示背包礼物
     */
    public RoomGiftClearEvent(boolean isClear, String giftId, String giftcateid, boolean isKnapsack) {
        this.isClear = isClear;
        this.giftId = giftId;
        this.giftcateid = giftcateid;
        this.isKnapsack = isKnapsack;
    }
}
