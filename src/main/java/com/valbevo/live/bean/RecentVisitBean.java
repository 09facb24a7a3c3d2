/*
 * Holds a recent-visit list in which each Data row describes one visitor: identity, gender, level,
 * cost and point totals, a view count and visit times. The server sends both a raw update_at value
 * and ready-made text in update_at_fmt and day_time. The class does no formatting or parsing of
 * its own. Every field is a String that stays null when its key is absent.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class RecentVisitBean extends ResultBean {


    /**
     * day_time : 2分钟前
     * gender : M
     * level : 3
     * totalcost : 46061
     * totalpoint : 1415204
     * update_at : 1630471372700
     * update_at_fmt : 1分钟前
     * view_num : 7
     */
    private List<Data> data;

    /**
     * Null until setData is called or a parser fills it. Callers must treat an empty visit list
     * and a missing list as separate cases.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One visitor row. Field names mirror the JSON keys in the sample above, so they must keep
     * their snake_case spelling for name-based mapping.
     */
    public static class Data {
        private String avatar;
        private String day_time;
        private String gender;
        private String guizhu;
        private String level;
        private String nickname;
        /**
         * totalcost and totalpoint are numeric text (46061 and 1415204 in the sample) and need
         * parsing before any arithmetic.
         */
        private String totalcost;
        private String totalpoint;
        /**
         * update_at holds the raw value, while update_at_fmt and day_time are display strings
         * already computed by the server. Showing one of them means the relative time does not
         * have to be derived on the device.
         */
        private String update_at;
        private String update_at_fmt;
        private String user_head_id;
        private String userid;
        private String username;
        private String usernumber;
        /**
         * view_num arrives as text such as "7" and must be parsed before it is compared or summed.
         */
        private String view_num;

        public String getAvatar() {
            return avatar;
        }

        public String getDay_time() {
            return day_time;
        }

        public String getGender() {
            return gender;
        }

        public String getGuizhu() {
            return guizhu;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotalcost() {
            return totalcost;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public String getUpdate_at_fmt() {
            return update_at_fmt;
        }

        public String getUser_head_id() {
            return user_head_id;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public String getView_num() {
            return view_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTotalcost(String totalcost) {
            this.totalcost = totalcost;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }

        public void setUpdate_at_fmt(String update_at_fmt) {
            this.update_at_fmt = update_at_fmt;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }
    }

}
