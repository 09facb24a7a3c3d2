/*
 * Pairs a RoomGiftListBean with a RoomGiftKnapsackBean in two public fields. The constructor
 * stores both exactly as passed, with no check that either is non-null.
 */
package com.valbevo.live.event;

import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftListBean;

/**
 * @description 房间礼物发送EvenBus
 */
public class PaintingEvent {
    public RoomGiftListBean dataBean;
    public RoomGiftKnapsackBean knapBean;

    public PaintingEvent(RoomGiftListBean dataBean, RoomGiftKnapsackBean knapBean) {
        this.dataBean = dataBean;
        this.knapBean = knapBean;
    }
}
