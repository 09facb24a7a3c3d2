/*
 * Holds a result that extends ResultBean with a list of notice entries, each a Data record of
 * plain String fields reached through matching getters and setters. Nothing here validates or
 * converts values: whatever is set is returned unchanged, and unset fields stay null.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class MessageNoticeBean extends ResultBean {
    /**
     * Null until setData is called, and a null list and an empty list are different states that
     * callers must each handle.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested, so a Data can be created without an enclosing MessageNoticeBean instance.
     */
    public static class Data {
        private String createTime;
        private String desc;
        private String f_avatar;
        private String f_nickname;
        private String f_userid;
        private String id;
        private String optid;
        private String path;
        private String r_content;
        /**
         * Kept as a String like every other field here, so read, time and createTime need parsing
         * by callers before any numeric or boolean use.
         */
        private String read;
        private String time;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Accessor names keep the underscores of their fields, such as getF_avatar, so any
         * name-based mapping must use them exactly as written.
         */
        public String getF_avatar() {
            return f_avatar;
        }

        public String getF_nickname() {
            return f_nickname;
        }

        public String getF_userid() {
            return f_userid;
        }

        public String getId() {
            return id;
        }

        public String getOptid() {
            return optid;
        }

        public String getPath() {
            return path;
        }

        public String getR_content() {
            return r_content;
        }

        public String getRead() {
            return read;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setF_avatar(String f_avatar) {
            this.f_avatar = f_avatar;
        }

        public void setF_nickname(String f_nickname) {
            this.f_nickname = f_nickname;
        }

        public void setF_userid(String f_userid) {
            this.f_userid = f_userid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOptid(String optid) {
            this.optid = optid;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setR_content(String r_content) {
            this.r_content = r_content;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
