/*
 * Wraps a ResultBean response with a data payload that carries three strings: an openfire user,
 * its token and a user id.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.io.Serializable;

public class OpenFireBean extends ResultBean {

    /**
     * Null when the response has no data object, so callers check it before reading the
     * credentials.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Implements Serializable so the payload can be stored or passed on apart from the enclosing
     * response.
     */
    public static class DataDTO implements Serializable {
        private String openfire_user;
        private String openfire_token;
        private String userid;

        public String getOpenfire_token() {
            return openfire_token;
        }
        public String getOpenfire_user() {
            return openfire_user;
        }
        public String getUserid() {
            return userid;
        }
        public void setOpenfire_token(String openfire_token) {
            this.openfire_token = openfire_token;
        }
        public void setOpenfire_user(String openfire_user) {
            this.openfire_user = openfire_user;
        }
        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
