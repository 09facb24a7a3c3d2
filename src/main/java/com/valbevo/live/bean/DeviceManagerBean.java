/*
 * Holds a list of device records on top of whatever ResultBean carries. The outer class only holds
 * that list, and each Data element holds strings plus one int, with a matching getter and setter
 * for each. No method here touches more than its own field, so call order does not matter. Any
 * value never set stays null, or 0 for show_type.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class DeviceManagerBean extends ResultBean {
    /**
     * Null until setData is called. getData returns the same list object that was set, so changes
     * made through it show up in this bean.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance keeps a reference to an enclosing
     * DeviceManagerBean. Code outside the outer class must create one as outer.new Data().
     */
    public class Data{
        private String created_at;
        /**
         * Stored beside created_at as a separate string, and nothing here derives one from the
         * other, so setting either leaves the other unchanged. The same holds for last_time and
         * last_time_fmt.
         */
        private String created_at_fmt;
        private String device;
        private String device_id;
        private String device_name;
        private String id;
        private String last_ip;
        private String last_time;
        private String last_time_fmt;
        private String master;
        /**
         * The only numeric field in Data: it reads 0 when never set, while every other field reads
         * null.
         */
        private int show_type;
        private String status;
        private String userid;
        private String version;

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at_fmt() {
            return created_at_fmt;
        }

        public String getDevice() {
            return device;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getId() {
            return id;
        }

        public String getLast_ip() {
            return last_ip;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getLast_time_fmt() {
            return last_time_fmt;
        }

        public String getMaster() {
            return master;
        }

        public int getShow_type() {
            return show_type;
        }

        public String getStatus() {
            return status;
        }

        public String getUserid() {
            return userid;
        }

        public String getVersion() {
            return version;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at_fmt(String created_at_fmt) {
            this.created_at_fmt = created_at_fmt;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_ip(String last_ip) {
            this.last_ip = last_ip;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public void setLast_time_fmt(String last_time_fmt) {
            this.last_time_fmt = last_time_fmt;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
