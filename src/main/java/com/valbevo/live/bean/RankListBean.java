/*
 * Holds a list of ranking rows, each a flat set of user fields such as nickname, levels and follow
 * and live flags. Every field is a String with no logic, so ordering, flag tests and number
 * display all depend on the caller parsing or comparing text.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class RankListBean extends ResultBean {


    /**
     * Null until setData runs. The list order is whatever was assigned; nothing here sorts by
     * total.
     */
    private List<Data> data;


    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One ranking row. Every field, numeric-looking ones included, is a String.
     */
    public static class Data {
        private String gender;
        private String guizhu;
        /**
         * is_follow and is_live are strings, not booleans, so tests must compare exact text with
         * equals and treat null separately.
         */
        private String is_follow;
        private String is_live;
        private String nickname;
        /**
         * Both levels are strings, so comparing them as text misorders multi-digit values ("9"
         * sorts after "10"). Parse them before ordering.
         */
        private String richlevel;
        private String starlevel;
        /**
         * Sorting rows by this value needs numeric parsing first, with null or empty text handled.
         */
        private String total;
        private String update_avatar_time;
        private String user_head_id;
        private String userid;
        private String usernumber;

        public String getGender() {
            return gender;
        }

        public String getGuizhu() {
            return guizhu;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getIs_live() {
            return is_live;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getTotal() {
            return total;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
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

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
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
    }

}
