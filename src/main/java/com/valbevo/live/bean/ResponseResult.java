/*
 * Generic response wrapper that accepts two naming styles for the status code and message:
 * api_code or code, and api_msg or msg. getApi_code and getCode each fall back to the other field
 * when their own is null. getApi_msg and getMsg fill their field from the other one, or from a
 * caller default, and keep the result. data, cover, info, status and certify_id are public text
 * fields read directly.
 */
package com.valbevo.live.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ResponseResult implements Serializable {
    private String action;
    private String api_code;
    private String api_msg;
    private String code;
    public String data;
    private String msg;
    public String cover;
    private String smf_type;
    private int count_page;
    private int page;
    public String info;
    public String status;
    public String certify_id;

    public String getAction() {
        return action;
    }

    public String getApi_code() {
        // Falls back only on null, not on an empty string: with api_code "" and code "200", this
        // returns "".
        return api_code == null ? code : api_code;
    }

    /**
     * Writes the chosen text back into api_msg, so the first default sticks. With both fields
     * empty, getApi_msg("A") stores "A", and a later getMsg("B") copies it and returns "A". If
     * defaultmsg is null as well, the concatenation yields the text "null".
     */
    public String getApi_msg(String defaultmsg) {
        if (TextUtils.isEmpty(api_msg)) {
            api_msg = msg;
        }
        if (TextUtils.isEmpty(api_msg)) {
            api_msg = defaultmsg;
        }
        return "" + api_msg;
    }

    public String getCode() {
        return code == null ? api_code : code;
    }

    public int getCount_page() {
        return count_page;
    }

    public String getData() {
        return data;
    }

    /**
     * Mirrors getApi_msg with msg and api_msg swapped, and likewise keeps the chosen text in msg,
     * so later calls return it whatever default they pass.
     */
    public String getMsg(String defaultmsg) {
        if (TextUtils.isEmpty(msg)) {
            msg = api_msg;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = defaultmsg;
        }
        return "" + msg;
    }

    public int getPage() {
        return page;
    }

    public String getSmf_type() {
        return smf_type;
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

    public void setCount_page(int count_page) {
        this.count_page = count_page;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSmf_type(String smf_type) {
        this.smf_type = smf_type;
    }
}
