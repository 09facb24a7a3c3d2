/*
 * Carries four string values, api_code, api_msg, action and code, each with a plain getter and
 * setter and each null until set.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class EditPerInfoUploadImgBean implements Serializable{

    /**
     * Held as a String here, whereas EmojiBean keeps its api_code as an int.
     */
    private String api_code;
    private String api_msg;
    private String action;
    private String code;

    public String getAction() {
        return action;
    }

    public String getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public String getCode() {
        return code;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(String api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
