/*
 * Extends ResultBean with a list of DataDTO options, each with a label, a pay_type, an int price
 * and a select flag.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class NoblePrivilegeRechargeBean extends ResultBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String label;
        private String pay_type;
        /**
         * An int, so fractional amounts cannot be held here, and an unset price reads as 0.
         */
        private int price;
        /**
         * Starts false and changes only through setSelect, so marking one entry does not clear the
         * others, and callers must reset the rest themselves.
         */
        private boolean select = false;

        public String getLabel() {
            return label;
        }

        public String getPay_type() {
            return pay_type;
        }

        public int getPrice() {
            return price;
        }

        public boolean getSelect() {
            return select;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
