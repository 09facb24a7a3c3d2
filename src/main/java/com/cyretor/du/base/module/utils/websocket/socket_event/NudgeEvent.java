/*
 * Holds an image value and a money amount, both as plain strings set by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * Digmine 打招呼直播js
 */

public class NudgeEvent {
    public String img;
    public String money;

    public NudgeEvent(String img, String money) {
        this.img = img;
        this.money = money;
    }
}
