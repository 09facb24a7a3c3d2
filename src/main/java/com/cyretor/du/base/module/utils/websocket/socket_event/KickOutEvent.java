/*
 * Wraps a KickOutInfo by reference and implements Serializable. Java serialization of it succeeds
 * only if KickOutInfo is itself serializable.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.KickOutInfo;

import java.io.Serializable;

/**
 * SessionOut 用户登录被踢掉线
 */
public class KickOutEvent implements Serializable {
    public KickOutInfo kickOutInfo;

    public KickOutEvent(KickOutInfo info) {
        this.kickOutInfo = info;
    }
}
