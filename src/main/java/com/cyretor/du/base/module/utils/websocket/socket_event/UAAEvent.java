/*
 * Wraps one UAAInfo as cutoff; serializing it also requires UAAInfo itself to be serializable.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.UAAInfo;

import java.io.Serializable;

public class UAAEvent implements Serializable {

    public UAAInfo cutoff;

    public UAAEvent(UAAInfo cutoff) {
        this.cutoff = cutoff;
    }
}
