/*
 * Plain Serializable holder of two public strings, msg and top.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class TopInfo implements Serializable {
    public String msg;
    public String top;

    public TopInfo() {
    }
}
