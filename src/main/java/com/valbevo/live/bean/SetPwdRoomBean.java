/*
 * Wraps a single DataDTO whose only field is the passwd string; getData returns null if the data
 * object was never filled.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * Reply to setting a room password.
 */
public class SetPwdRoomBean extends ResultBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String passwd;

        public String getPasswd() {
            return passwd;
        }
    }
}
