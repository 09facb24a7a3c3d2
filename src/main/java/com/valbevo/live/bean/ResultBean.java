/*
 * Serializable bean with an action name, an int api_code, an api_msg text and a token, read and
 * written through plain accessors; the fields are protected so subclasses can reach them directly.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {

    protected String action;

    /**
     * A primitive int, so it reads 0 rather than null until set.
     */
    protected int api_code;

    protected String api_msg;

    protected String token;

    public String getAction() {
        return action;
    }

    public int getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public String getToken() {
        return token;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
