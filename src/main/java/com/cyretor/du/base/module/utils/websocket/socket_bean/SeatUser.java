/*
 * Plain holder of three public fields; giftIncome is a boxed Long, so it can be null.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

public class SeatUser {
    public Long giftIncome;
    public String uid;
    public String userName;
}
