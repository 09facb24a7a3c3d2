/*
 * Carries three results side by side: one DataBean in apply_jiazu, a list of DataBean rows in
 * data, and a JoinInfoBean in join_info. The same DataBean type serves both the single record and
 * the list entries, so code written for a list row also works on apply_jiazu. DataBean mostly
 * stores text behind getters and setters, while JoinInfoBean and two DataBean fields are public
 * and read directly; nothing derives or checks any value.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FamilyIndexBean extends ResultBean {

    /**
     * Null until set; check it separately from data, since either can be present without the
     * other.
     */
    private DataBean apply_jiazu;
    private List<DataBean> data;
    private JoinInfoBean join_info;

    public DataBean getApply_jiazu() {
        return apply_jiazu;
    }

    public List<DataBean> getData() {
        return data;
    }

    public JoinInfoBean getJoin_info() {
        return join_info;
    }

    public void setApply_jiazu(DataBean apply_jiazu) {
        this.apply_jiazu = apply_jiazu;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setJoin_info(JoinInfoBean join_info) {
        this.join_info = join_info;
    }

    /**
     * Numeric fields come in three kinds: dupiao is an int defaulting to 0, rmb and shouyi are
     * doubles defaulting to 0.0, and zb_nums, sort and the rate fields are Strings defaulting to
     * null, so readers need a null check for some fields and a zero check for others. Unlike the
     * String dupiao in FamilyDetailBean, dupiao here is numeric.
     */
    public static class DataBean {
        private String avatar;
        private String bankname;
        private String banknumber;
        private String basicsalary;
        private String company;
        private String consumerate;
        private String deductdate;
        private int dupiao;
        private String id;
        private String idcard;
        private String istrade;
        /**
         * Public and without a getter or setter, so it is read and written directly; it is a
         * String here, whereas the level in FamilyDetailBean's record is a LevelDTO object.
         */
        public String level;
        private String nickname;
        private String notice;
        private String rechargerate;
        private String remark;
        /**
         * Being double, rmb can't hold every decimal amount exactly, so 0.1 plus 0.2 gives
         * 0.30000000000000004; display code should round or format rather than print a raw sum.
         */
        private double rmb;
        private double shouyi;
        private String sort;
        private String status;
        /**
         * Public like level, but it also has a getter and setter, so both access paths reach the
         * same field.
         */
        public String top_dupiao_fmt;
        private String truename;
        private String userid;
        private String usernumber;
        private String zb_nums;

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

        /**
         * Returns 0 both when the value was zero and when it was never set.
         */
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

        public String getTop_dupiao_fmt() {
            return top_dupiao_fmt;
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

        public void setTop_dupiao_fmt(String top_dupiao_fmt) {
            this.top_dupiao_fmt = top_dupiao_fmt;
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

    /**
     * All fields are public with no accessors; a_status and a_type are ints that read 0 when
     * unset, while the four String fields read null.
     */
    public static class JoinInfoBean {
        public String a_agentid;
        public String a_reason;
        public int a_status;
        public int a_type;
        public String create_url;//"家族创建地址"
        public String ranking_url;
    }
}
