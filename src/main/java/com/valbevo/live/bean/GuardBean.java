/*
 * Holds a serializable data tree: a GuardBean carries an info string and a list of GuardData
 * entries, and each GuardData carries its own list of BuyMonthData options. All state is plain
 * fields reached through getters and setters, with no checks or derived values, so whatever is set
 * is returned unchanged, null lists included. Prices, months and give values are kept as strings,
 * so any arithmetic on them needs parsing by the caller.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class GuardBean implements Serializable {
    private String info;
    private List<GuardData> list;


    public String getInfo() {
        return info;
    }

    public List<GuardData> getList() {
        return list;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<GuardData> list) {
        this.list = list;
    }


    /**
     * A non-static inner class, so each GuardData instance is tied to an enclosing GuardBean
     * instance and can only be created through one; serializing it also writes that enclosing
     * object.
     */
    public class GuardData implements Serializable {
        private String level;
        private String name;
        private String price;
        /**
         * vailddate is the only numeric field in GuardData and stays 0 when never set.
         */
        private long vailddate;
        private List<BuyMonthData> buy_month;

        public List<BuyMonthData> getBuy_month() {
            return buy_month;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public long getVailddate() {
            return vailddate;
        }

        public void setBuy_month(List<BuyMonthData> buy_month) {
            this.buy_month = buy_month;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setVailddate(long vailddate) {
            this.vailddate = vailddate;
        }
    }

    /**
     * Also a non-static inner class, with the same need for an enclosing GuardBean instance when
     * created or serialized.
     */
    public class BuyMonthData implements Serializable {
        private String give;
        private String give_label;
        private String month;
        private String name;
        private String price;
        /**
         * Defaults to false until setSelect is called; the getter is named isSelect rather than
         * getSelect.
         */
        private boolean isSelect;

        public String getGive() {
            return give;
        }

        public String getGive_label() {
            return give_label;
        }

        public String getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGive(String give) {
            this.give = give;
        }

        public void setGive_label(String give_label) {
            this.give_label = give_label;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
