/*
 * Extends ResultBean with two String values, a long total and three int values, each stored and
 * returned unchanged by its accessor.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class MyProfitStarBean extends ResultBean {

    /**
     * Strings, so numeric use needs parsing and must allow for null.
     */
    private String xingtan_chongzhi;
    private String xingtan_tixian;
    /**
     * The only long here, so it can hold values beyond the int limit of 2147483647 that binds
     * gailv, choushui and taifei.
     */
    private long total;
    private int gailv;
    private int choushui;
    private int taifei;

    public int getChoushui() {
        return choushui;
    }

    public int getGailv() {
        return gailv;
    }

    public int getTaifei() {
        return taifei;
    }

    public long getTotal() {
        return total;
    }

    public String getXingtan_chongzhi() {
        return xingtan_chongzhi;
    }

    public String getXingtan_tixian() {
        return xingtan_tixian;
    }

    public void setChoushui(int choushui) {
        this.choushui = choushui;
    }

    public void setGailv(int gailv) {
        this.gailv = gailv;
    }

    public void setTaifei(int taifei) {
        this.taifei = taifei;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setXingtan_chongzhi(String xingtan_chongzhi) {
        this.xingtan_chongzhi = xingtan_chongzhi;
    }

    public void setXingtan_tixian(String xingtan_tixian) {
        this.xingtan_tixian = xingtan_tixian;
    }
}
