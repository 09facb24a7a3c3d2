/*
 * Wraps a list of ChatGroupBean entries under ResultBean; data stays null until setData stores the
 * caller's list, uncopied.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class ChatGroupResultBean extends ResultBean {

    private List<ChatGroupBean> data;

    public List<ChatGroupBean> getData() {
        return data;
    }

    public void setData(List<ChatGroupBean> data) {
        this.data = data;
    }
}
