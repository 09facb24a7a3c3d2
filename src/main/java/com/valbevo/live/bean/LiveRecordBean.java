/*
 * Holds a response whose data is a single DataDTO rather than a list, so callers get one object or
 * null, never a collection. DataDTO places a set of refund_car_ fields next to figures such as
 * show_time, gift_people, view_num and add_fav. Only add_point is an int. Everything else is a
 * String passed through unchanged, so no threshold or status is evaluated in this class.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class LiveRecordBean extends ResultBean {

    /**
     * Null until set, and getData() returns it as is. Callers must check it before reading any
     * field.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * data_info is kept as plain text, and nothing here parses it.
         */
        private String data_info;
        /**
         * The refund_car_ fields form a group: status, label, a shown and a minimum time, and a
         * shown and a minimum point. This class compares none of them, so any check of a shown
         * value against its min_ counterpart needs both parsed by the caller.
         */
        private String refund_car_status;
        private String refund_car_show_time;
        private String refund_car_min_time;
        private String refund_car_show_point;
        private String refund_car_min_point;
        private String refund_car_label;
        private String show_time;
        private String gift_people;
        private String view_num;
        private String add_fav;
        /**
         * add_point is the one primitive. It reads 0 when never set, so 0 cannot be told apart
         * from an absent value, unlike the String fields, which read null.
         */
        private int add_point;
        private String share_redu;

        public String getAdd_fav() {
            return add_fav;
        }

        public int getAdd_point() {
            return add_point;
        }

        public String getData_info() {
            return data_info;
        }

        public String getGift_people() {
            return gift_people;
        }

        public String getRefund_car_label() {
            return refund_car_label;
        }

        public String getRefund_car_min_point() {
            return refund_car_min_point;
        }

        public String getRefund_car_min_time() {
            return refund_car_min_time;
        }

        public String getRefund_car_show_point() {
            return refund_car_show_point;
        }

        public String getRefund_car_show_time() {
            return refund_car_show_time;
        }

        public String getRefund_car_status() {
            return refund_car_status;
        }

        public String getShare_redu() {
            return share_redu;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getView_num() {
            return view_num;
        }

        public void setAdd_fav(String add_fav) {
            this.add_fav = add_fav;
        }

        public void setAdd_point(int add_point) {
            this.add_point = add_point;
        }

        public void setData_info(String data_info) {
            this.data_info = data_info;
        }

        public void setGift_people(String gift_people) {
            this.gift_people = gift_people;
        }

        public void setRefund_car_label(String refund_car_label) {
            this.refund_car_label = refund_car_label;
        }

        public void setRefund_car_min_point(String refund_car_min_point) {
            this.refund_car_min_point = refund_car_min_point;
        }

        public void setRefund_car_min_time(String refund_car_min_time) {
            this.refund_car_min_time = refund_car_min_time;
        }

        public void setRefund_car_show_point(String refund_car_show_point) {
            this.refund_car_show_point = refund_car_show_point;
        }

        public void setRefund_car_show_time(String refund_car_show_time) {
            this.refund_car_show_time = refund_car_show_time;
        }

        public void setRefund_car_status(String refund_car_status) {
            this.refund_car_status = refund_car_status;
        }

        public void setShare_redu(String share_redu) {
            this.share_redu = share_redu;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }
    }
}
