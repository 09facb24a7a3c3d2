/*
 * Wraps one DataBean of sixteen String fields, each with a plain getter and setter and no checks
 * or conversions. Every field starts null, and numeric-looking values such as basicsalary,
 * consumerate and rechargerate stay text, so callers parse them when they need numbers.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class FamilyInfoBean extends ResultBean {

    /**
     * Null until setData is called; getData then returns that same instance rather than a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares most field names with FamilyIndexBean.DataBean and FamilyDetailBean.JiazuDTO but
     * lacks nickname, status, usernumber, level and the numeric fields, and is a distinct type, so
     * values move between them only by copying each field.
     */
    public static class DataBean {
        private String avatar;
        private String bankname;
        private String banknumber;
        private String basicsalary;
        private String company;
        private String consumerate;
        private String deductdate;
        private String id;
        private String idcard;
        private String istrade;
        private String notice;
        private String rechargerate;
        private String remark;
        private String sort;
        private String truename;
        private String userid;

        public String getAvatar() {
            return avatar;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknumber() {
            return banknumber;
        }

        /**
         * basicsalary is text, so "100" and "100.00" are unequal strings; compare after parsing,
         * not with equals.
         */
        public String getBasicsalary() {
            return basicsalary;
        }

        public String getCompany() {
            return company;
        }

        public String getConsumerate() {
            return consumerate;
        }

        public String getDeductdate() {
            return deductdate;
        }

        public String getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIstrade() {
            return istrade;
        }

        public String getNotice() {
            return notice;
        }

        public String getRechargerate() {
            return rechargerate;
        }

        public String getRemark() {
            return remark;
        }

        public String getSort() {
            return sort;
        }

        public String getTruename() {
            return truename;
        }

        public String getUserid() {
            return userid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public void setBanknumber(String banknumber) {
            this.banknumber = banknumber;
        }

        public void setBasicsalary(String basicsalary) {
            this.basicsalary = basicsalary;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setConsumerate(String consumerate) {
            this.consumerate = consumerate;
        }

        public void setDeductdate(String deductdate) {
            this.deductdate = deductdate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIstrade(String istrade) {
            this.istrade = istrade;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setRechargerate(String rechargerate) {
            this.rechargerate = rechargerate;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
