/*
 * Has no fields, so an instance signals only through its type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * 首页退出登录
 */

public class HomeLogoutEvent {
    public HomeLogoutEvent() {
    }
}
