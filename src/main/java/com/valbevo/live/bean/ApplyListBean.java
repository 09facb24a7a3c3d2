/*
 * Describes a result that extends ResultBean with a list of DataBean records, each record a flat
 * group of fields read and written only through plain getters and setters. No method checks,
 * converts or copies a value, so what a setter stores is exactly what the matching getter returns.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * Adds the data list to what ResultBean already holds.
 */
public class ApplyListBean extends ResultBean {

    /**
     * Null until setData is called; getData hands back this same list object, so a caller that
     * edits it edits the bean's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list; every field is a reference type, so each starts as null and stays
     * null until its setter runs.
     */
    public static class DataBean {
        private String agentid;
        private String avatar;
        private String c_time;
        private String gender;
        private String id;
        private String nickname;
        /**
         * Unlike the other fields, refuse_remark and remark are typed Object, so a caller must
         * check the runtime type before treating either as text.
         */
        private Object refuse_remark;
        private Object remark;
        /**
         * Kept as a String; nothing here limits which values status may take or parses it.
         */
        private String status;
        private String user_head_id;
        private String userid;
        private String usernumber;
        private String x_time;
        private String zb_desc;

        public String getAgentid() {
            return agentid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getC_time() {
            return c_time;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns the stored Object as is, with no cast to String.
         */
        public Object getRefuse_remark() {
            return refuse_remark;
        }

        public Object getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_head_id() {
            return user_head_id;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public String getX_time() {
            return x_time;
        }

        public String getZb_desc() {
            return zb_desc;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRefuse_remark(Object refuse_remark) {
            this.refuse_remark = refuse_remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public void setX_time(String x_time) {
            this.x_time = x_time;
        }

        public void setZb_desc(String zb_desc) {
            this.zb_desc = zb_desc;
        }
    }
}
