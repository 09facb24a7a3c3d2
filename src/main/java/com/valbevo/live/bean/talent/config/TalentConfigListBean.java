/*
 * Holds a talent price configuration: a list of fixed prices, a custom_price array, a tip text, a
 * status and a list of TalentConfigCateBean categories.
 */
package com.valbevo.live.bean.talent.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class TalentConfigListBean implements Serializable {

    /**
     * 价格列表
     */
    private String[] price;

    /**
     * 自定义价格区间
     */
    private String[] custom_price;
    /**
     * 提示
     */
    private String custom_tips;
    /**
     * 状态
     */
    private String status;
    /**
     * Declared as a concrete ArrayList rather than List, so whatever is passed to setCate must be
     * an ArrayList.
     */
    private ArrayList<TalentConfigCateBean> cate;

    public ArrayList<TalentConfigCateBean> getCate() {
        return cate;
    }

    public String[] getCustom_price() {
        return custom_price;
    }

    public String getCustom_tips() {
        return custom_tips;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this bean; the same holds
     * for getCustom_price and for both array setters, which keep the caller's array.
     */
    public String[] getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public void setCate(ArrayList<TalentConfigCateBean> cate) {
        this.cate = cate;
    }

    public void setCustom_price(String[] custom_price) {
        this.custom_price = custom_price;
    }

    public void setCustom_tips(String custom_tips) {
        this.custom_tips = custom_tips;
    }

    public void setPrice(String[] price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Arrays.toString prints array contents, e.g. [6, 8], where plain concatenation would
        // print only the array type and hash; a null array prints null.
        return "TalentConfigListBean{" +
                "cate=" + cate +
                ", price=" + Arrays.toString(price) +
                ", custom_price=" + Arrays.toString(custom_price) +
                ", custom_tips='" + custom_tips + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
