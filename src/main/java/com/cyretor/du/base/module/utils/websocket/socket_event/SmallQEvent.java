/*
 * Wraps one SGGInfo, stored as given by the constructor, as a single event object.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;

public class SmallQEvent {

    public SGGInfo smallQBean;

    public SmallQEvent(SGGInfo smallQBean){
        this.smallQBean = smallQBean;
    }

}
