/*
 * Carries a giftid, an item_num string and an isAutoSend flag, all set once by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateKnapsackEvent {
    public String giftid;
    public String item_num;
    public boolean isAutoSend;

    public UpdateKnapsackEvent(String giftid, String item_num, boolean isAutoSend) {
        this.giftid = giftid;
        this.item_num = item_num;
        this.isAutoSend = isAutoSend;
    }

}
