/*
 * Extends ResultBean with a family name, a family level and a list of DataBean records, each held
 * as a plain value with a getter and setter. Each DataBean stores per-member strings, two doubles
 * and one int, and exposes level and top_dupiao_fmt as public fields instead of through accessors.
 * Nothing here computes or checks values, and every method reads or writes a single field, so the
 * order of calls does not matter.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FamilyBean extends ResultBean {

    private String family_name;
    /**
     * Kept as text with no parsing or range check, and null until set.
     */
    private String family_level;
    /**
     * Null until setData is called. getData returns the same list object, so edits made through it
     * change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getFamily_level() {
        return family_level;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFamily_level(String family_level) {
        this.family_level = family_level;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    /**
     * DataBean is static, so it can be created on its own without a FamilyBean, unlike the inner
     * Data class in DeviceManagerBean.
     */
    public static class DataBean {

        private String id;
        private String userid;
        private String truename;
        private String usernumber;
        private String bankname;
        private String banknumber;
        private String company;
        private String idcard;
        private String notice;
        /**
         * Like the rate fields below, this is held as a String, so any arithmetic requires the
         * caller to parse it first and handle null or non-numeric text.
         */
        private String basicsalary;
        private String rechargerate;
        private String consumerate;
        /**
         * rmb and shouyi are doubles, so they read 0.0 when never set, and binary floating point
         * holds a value such as 0.1 only approximately.
         */
        private double rmb;
        private double shouyi;
        private String remark;
        private String status;
        private String sort;
        private String nickname;
        private String avatar;
        private String zb_nums;
        private String deductdate;
        /**
         * The only int in DataBean, reading 0 when unset. The top_dupiao_fmt string below is
         * separate and is not computed from this value.
         */
        private int dupiao;
        /**
         * A plain string with no helper such as EmojiBean's isVip, so callers compare the text
         * themselves.
         */
        private String istrade;

        /**
         * Public with no getter or setter, so callers read and write it directly. It is null until
         * assigned.
         */
        public String level;

        /**
         * Also public without accessors. Nothing in the class fills it from dupiao or any other
         * field.
         */
        public String top_dupiao_fmt;

        public String getAvatar() {
            return avatar;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknumber() {
            return banknumber;
        }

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

        public int getDupiao() {
            return dupiao;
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

        public String getNickname() {
            return nickname;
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

        public double getRmb() {
            return rmb;
        }

        public double getShouyi() {
            return shouyi;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTruename() {
            return truename;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public String getZb_nums() {
            return zb_nums;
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

        public void setDupiao(int dupiao) {
            this.dupiao = dupiao;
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

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public void setRmb(double rmb) {
            this.rmb = rmb;
        }

        public void setShouyi(double shouyi) {
            this.shouyi = shouyi;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public void setZb_nums(String zb_nums) {
            this.zb_nums = zb_nums;
        }
    }
}
