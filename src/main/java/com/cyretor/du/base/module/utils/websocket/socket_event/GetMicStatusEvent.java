/*
 * Serializable holder for an action2 string and a list of UserMicBean entries, read and replaced
 * through getters and setters.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;

import java.io.Serializable;
import java.util.List;

/**
 * MicStatus 麦位信息
 */

public class GetMicStatusEvent implements Serializable {
    private String action2;
    private List<UserMicBean> info;

    public String getAction2() {
        return action2;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * event.
     */
    public List<UserMicBean> getInfo() {
        return info;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setInfo(List<UserMicBean> info) {
        this.info = info;
    }
}
