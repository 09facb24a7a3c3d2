/*
 * Extends ResultBean with int and String values read back through plain accessors, with no logic
 * between setter and getter.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class MyProfitLiveBean extends ResultBean {

    private int count;
    /**
     * The setters store XNB_TI_MIN and XNB_TI_MAX as given, with no check that the first is not
     * above the second.
     */
    private int XNB_TI_MIN;
    private int XNB_TI_MAX;
    /**
     * tax_rate and tixian_type are Strings, so a rate must be parsed before use and may be null.
     */
    private String tax_rate;
    private int JF_TIXIAN;
    /**
     * An int that defaults to 0 when never set, like count and JF_TIXIAN.
     */
    private int remain;
    private String tixian_type;

    public int getCount() {
        return count;
    }

    public int getJF_TIXIAN() {
        return JF_TIXIAN;
    }

    public int getRemain() {
        return remain;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public String getTixian_type() {
        return tixian_type;
    }

    public int getXNB_TI_MAX() {
        return XNB_TI_MAX;
    }

    public int getXNB_TI_MIN() {
        return XNB_TI_MIN;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setJF_TIXIAN(int JF_TIXIAN) {
        this.JF_TIXIAN = JF_TIXIAN;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public void setTixian_type(String tixian_type) {
        this.tixian_type = tixian_type;
    }

    public void setXNB_TI_MAX(int XNB_TI_MAX) {
        this.XNB_TI_MAX = XNB_TI_MAX;
    }

    public void setXNB_TI_MIN(int XNB_TI_MIN) {
        this.XNB_TI_MIN = XNB_TI_MIN;
    }
}
