/*
 * Extends ResultBean with a list of Data entries, each a flat record of user display fields held
 * entirely as strings. There is no logic: getData returns the stored list and setData replaces it.
 * Callers iterate the list and must allow for it being null.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 今日新声粉
 */

public class TodayFansBean extends ResultBean {



    /**
     * Null until setData runs; the setter keeps the caller's list by reference, so later edits to
     * that list show through getData.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Every field is a String, even ones that look numeric or boolean such as richlevel and isfav.
     * Comparisons therefore need equals, arithmetic needs parsing, and any field stays null when
     * never set.
     */
    public static class Data {
        private String gender;
        private String guizhu;
        private String isfav;
        private String nickname;
        private String richlevel;
        private String summary;
        /**
         * Kept as text; treating it as a number or date requires parsing it first and checking it
         * for null.
         */
        private String update_avatar_time;
        private String user_head_id;
        private String userid;
        private String usernumber;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGuizhu() {
            return guizhu;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        public String getIsfav() {
            return isfav;
        }

        public void setIsfav(String isfav) {
            this.isfav = isfav;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public String getUser_head_id() {
            return user_head_id;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
