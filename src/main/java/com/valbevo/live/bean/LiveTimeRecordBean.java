/*
 * Holds a response whose data is a list of DataDTO entries. Each entry has a user, a room number,
 * start and end times, a livetime value and an isphone value, all Strings passed through
 * unchanged.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class LiveTimeRecordBean extends ResultBean {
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
        private String starttime;
        private String endtime;
        /**
         * livetime is stored as given and not derived from starttime and endtime, so the values
         * can disagree without this class noticing.
         */
        private String livetime;
        private String roomnumber;
        /**
         * isphone is a String, not a boolean, so callers decide which text counts as true.
         */
        private String isphone;

        public String getEndtime() {
            return endtime;
        }

        public String getIsphone() {
            return isphone;
        }

        public String getLivetime() {
            return livetime;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getUserid() {
            return userid;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setIsphone(String isphone) {
            this.isphone = isphone;
        }

        public void setLivetime(String livetime) {
            this.livetime = livetime;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
