/*
 * Holds a ranking list in which each DataBean row gives a user's nickname, point, point_fmt,
 * richlevel, avatar update time, userid and usernumber as Strings. point_fmt comes from the server
 * already shortened (5215 appears as 5.21K in the sample). The class computes no formatting.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 悬赏榜 送礼主播榜
 */
public class RewardRankBean extends ResultBean {

    /**
     * point : 5215
     * point_fmt : 5.21K
     * richlevel : 0
     * update_avatar_time : 1549428064
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        /**
         * point is the raw value: parse it for sorting or sums, and show point_fmt for display.
         */
        private String point;
        private String point_fmt;
        private String richlevel;
        private String update_avatar_time;
        private String userid;
        private String usernumber;

        /**
         * The accessor pair is named getNickanme and setNickanme but reads and writes the nickname
         * field. Property-based tools therefore see a nickanme property, while field-based JSON
         * binding fills nickname.
         */
        public String getNickanme() {
            return nickname;
        }

        public String getPoint() {
            return point;
        }

        public String getPoint_fmt() {
            return point_fmt;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setNickanme(String nickanme) {
            this.nickname = nickanme;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setPoint_fmt(String point_fmt) {
            this.point_fmt = point_fmt;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
