/*
 * Holds a response whose data is a list of Data entries. Each entry is a set of per-session
 * figures with start and end times. Every field is a String that is stored and returned unchanged,
 * and no value is derived or checked here.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class LiveDataBean extends ResultBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Counts such as fans, people and send_gift_people, and show_time in minutes, are Strings.
     * Totals or comparisons need parsing by the caller, who must handle null or non-numeric text.
     */
    public static class Data {
        /**
         * endtime and starttime keep whatever text was given, and no format is imposed. Any
         * duration must come from show_time or from parsing these two.
         */
        private String endtime;
        private String fans;//	粉丝增长人数
        private String people;//	直播印象人数
        private String point;//	直播钻石设置
        private String send_gift_people;//	直播收获礼物人数
        private String show_time;//	直播时间（分钟）
        private String showid;//	直播间号
        private String starttime;

        public String getEndtime() {
            return endtime;
        }

        public String getFans() {
            return fans;
        }

        public String getPeople() {
            return people;
        }

        public String getPoint() {
            return point;
        }

        public String getSend_gift_people() {
            return send_gift_people;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getShowid() {
            return showid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setSend_gift_people(String send_gift_people) {
            this.send_gift_people = send_gift_people;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setShowid(String showid) {
            this.showid = showid;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }
    }
}
