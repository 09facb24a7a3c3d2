package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * Reply to checking a chat text; data is the text to send.
 */
public class ChatTextBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
