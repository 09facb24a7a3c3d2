/*
 * Holds a response whose data is a list of DataDTO entries. Each entry pairs a user and room
 * number with total_time and isphone Strings.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class LiveTimeTodayBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String userid;
        private String roomnumber;
        /**
         * total_time is text, so summing entries means parsing each value and handling null.
         */
        private String total_time;
        /**
         * isphone is a String rather than a boolean, so its meaning is left to callers.
         */
        private String isphone;

        public String getIsphone() {
            return isphone;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getUserid() {
            return userid;
        }

        public void setIsphone(String isphone) {
            this.isphone = isphone;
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
