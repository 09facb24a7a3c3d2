/*
 * Keeps its figures directly on the result object rather than under a data field: three totals and
 * a list of ZbRecordBean rows, each holding times, amounts and a point count. All members only
 * store and return values.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FamilyLiveRevenueRecordBean extends ResultBean {

    private String total_points;
    /**
     * A double defaulting to 0.0, unlike total_points and total_tixian, which are Strings
     * defaulting to null, so an unset total_times looks the same as a real zero.
     */
    private double total_times;
    private String total_tixian;
    private List<ZbRecordBean> zb_record;

    public String getTotal_points() {
        return total_points;
    }

    public double getTotal_times() {
        return total_times;
    }

    public String getTotal_tixian() {
        return total_tixian;
    }

    /**
     * Returns the stored list itself, or null if setZb_record was never called.
     */
    public List<ZbRecordBean> getZb_record() {
        return zb_record;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public void setTotal_times(double total_times) {
        this.total_times = total_times;
    }

    public void setTotal_tixian(String total_tixian) {
        this.total_tixian = total_tixian;
    }

    public void setZb_record(List<ZbRecordBean> zb_record) {
        this.zb_record = zb_record;
    }

    /**
     * Only totalpoint is numeric, an int that reads 0 when unset; starttime, endtime, hours and
     * money stay as text exactly as given, so durations or sums need parsing first.
     */
    public static class ZbRecordBean {
        private String addtime;
        private String dealresult;
        private String endtime;
        private String hours;
        private String money;
        private String nickname;
        private String starttime;
        private int totalpoint;

        public String getAddtime() {
            return addtime;
        }

        public String getDealresult() {
            return dealresult;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getHours() {
            return hours;
        }

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStarttime() {
            return starttime;
        }

        public int getTotalpoint() {
            return totalpoint;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setDealresult(String dealresult) {
            this.dealresult = dealresult;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTotalpoint(int totalpoint) {
            this.totalpoint = totalpoint;
        }
    }
}
