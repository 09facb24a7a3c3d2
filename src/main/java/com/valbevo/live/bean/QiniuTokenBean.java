/*
 * Holds one result with its own action, numeric api_code and api_msg fields and a nested
 * single-token payload. It does not extend ResultBean.
 */
package com.valbevo.live.bean;

public class QiniuTokenBean {

    private String action;
    /**
     * A primitive int, so an unset code reads as 0.
     */
    private int api_code;
    private String api_msg;
    /**
     * Null until set, so getData().getToken() throws NullPointerException unless data is checked
     * first.
     */
    private DataDTO data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getApi_code() {
        return api_code;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
