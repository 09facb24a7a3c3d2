/*
 * Holds a response as plain data: action, api_code and api_msg as Strings, plus a list of
 * FollowShowPreData records, each a flat set of String fields with getters and setters. Nothing is
 * parsed or checked, so values come back exactly as they were set.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class FollowShowPreBean implements Serializable {
    /**
     * action : getShowNotice
     * api_code : 1
     * api_msg : 请求成功
     */



    private String action;
    /**
     * A String here, unlike the int api_code in FollowLiveBean, so test it with equals, for
     * example "1".equals(getApi_code()), which returns false rather than throwing when the value
     * is null.
     */
    private String api_code;
    private String api_msg;
    /**
     * Null until setData runs, and getData returns this same list rather than a copy, so changes
     * made through it reach the bean.
     */
    private List<FollowShowPreData> data;

    public String getAction() {
        return action;
    }

    public String getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public List<FollowShowPreData> getData() {
        return data;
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

    public void setData(List<FollowShowPreData> data) {
        this.data = data;
    }

    /**
     * Static nested, so records need no outer instance. All eight fields are Strings and start
     * null.
     */
    public static class FollowShowPreData {
        private String gender;
        private String nickname;
        private String notice;
        /**
         * Stored as text exactly as set; this class does no date parsing or formatting of its own.
         */
        private String pre_time_fmt;
        private String richlevel;
        private String starlevel;
        private String userid;
        private String usernumber;

        public String getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNotice() {
            return notice;
        }

        public String getPre_time_fmt() {
            return pre_time_fmt;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setPre_time_fmt(String pre_time_fmt) {
            this.pre_time_fmt = pre_time_fmt;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
