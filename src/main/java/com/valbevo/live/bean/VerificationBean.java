package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * Reply to checking a verification code; data is the message to show.
 */
public class VerificationBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
