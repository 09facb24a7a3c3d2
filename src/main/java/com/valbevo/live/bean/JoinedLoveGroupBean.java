/*
 * Holds a response whose data is a list of DataDTO entries. Each entry has many String fields, an
 * int role and a nested LevelDTO of three more Strings. Setters store values and getters return
 * them unchanged. Nothing here computes, validates or links one field to another, so every rule on
 * these values lives with the callers.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class JoinedLoveGroupBean extends ResultBean {
    /**
     * Null until set, so callers must check for null before iterating. An empty list and a null
     * list stay distinct.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One list entry. Field names keep the snake_case of their keys, so renaming a field changes
     * which key it binds to under name-based mapping.
     */
    public static class DataDTO {
        private String id;
        private String name;
        /**
         * Numeric-looking values such as num, exp, user_exp and join_day are kept as Strings. Any
         * arithmetic needs parsing by the caller, who must handle null or non-numeric text.
         */
        private String num;
        private String notice;
        private String exp;
        private String user_exp;
        private String nickname;
        private String avatar;
        /**
         * role is the only primitive here. It reads 0 when never set, so 0 cannot be told apart
         * from an absent value, while the String fields read null instead.
         */
        private int role;
        private String join_day;
        private String join_time;
        private String expire_status;
        private String expire_time;
        private String expire_time_fmt;
        private String nameplate_icon;
        private String userid;
        /**
         * Nested object that is null when the entry carries none, so callers of getLevel() must
         * check before reading its fields.
         */
        private LevelDTO level;

        public String getAvatar() {
            return avatar;
        }

        public String getExp() {
            return exp;
        }

        public String getExpire_status() {
            return expire_status;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getExpire_time_fmt() {
            return expire_time_fmt;
        }

        public String getId() {
            return id;
        }

        public String getJoin_day() {
            return join_day;
        }

        public String getJoin_time() {
            return join_time;
        }

        public LevelDTO getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getNameplate_icon() {
            return nameplate_icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNotice() {
            return notice;
        }

        public String getNum() {
            return num;
        }

        public int getRole() {
            return role;
        }

        public String getUser_exp() {
            return user_exp;
        }

        public String getUserid() {
            return userid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setExpire_status(String expire_status) {
            this.expire_status = expire_status;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setExpire_time_fmt(String expire_time_fmt) {
            this.expire_time_fmt = expire_time_fmt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoin_day(String join_day) {
            this.join_day = join_day;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public void setLevel(LevelDTO level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameplate_icon(String nameplate_icon) {
            this.nameplate_icon = nameplate_icon;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setUser_exp(String user_exp) {
            this.user_exp = user_exp;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Holds exp, level and level_exp as Strings with no relation enforced between them.
         * Comparing exp against level_exp means parsing both first.
         */
        public static class LevelDTO {
            private String exp;

            private String level;
            private String level_exp;
            public String getExp() {
                return exp;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_exp() {
                return level_exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevel_exp(String level_exp) {
                this.level_exp = level_exp;
            }
        }
    }
}
