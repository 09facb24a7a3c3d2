/*
 * Serializable holder for one lianmai_type string behind a getter and setter; no constructor sets
 * it.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import java.io.Serializable;

/**
 * LianMaiType
 * 主播端设置的连麦类型
 */

public class GetMicTypeEvent implements Serializable {
    private String lianmai_type;

    public String getLianmai_type() {
        return lianmai_type;
    }

    public void setLianmai_type(String lianmai_type) {
        this.lianmai_type = lianmai_type;
    }
}
