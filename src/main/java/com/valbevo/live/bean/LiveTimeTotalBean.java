/*
 * Holds a response whose data is a list of DataDTO entries, each holding a user id, total_time and
 * a room number as Strings.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class LiveTimeTotalBean extends ResultBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String userid;
        /**
         * total_time is text, so any arithmetic needs parsing and a plan for null or non-numeric
         * values.
         */
        private String total_time;
        private String roomnumber;

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getUserid() {
            return userid;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
