/*
 * Extends ResultBean with a single DataDTO holding a credit String and a list of ListDTO records,
 * each with its own credit, c_time, icon and title. The outer credit and the per-record credit are
 * separate values, and nothing here sums them or checks one against the other.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class MyIntegralIncomeExpenseBean extends ResultBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    public static class DataDTO {

        /**
         * Stored as text, so any arithmetic on credit needs parsing first and must allow for null.
         */
        private String credit;
        private List<ListDTO> list;

        public String getCredit() {
            return credit;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Nested two levels deep as a static class, so outside code refers to it as
         * MyIntegralIncomeExpenseBean.DataDTO.ListDTO.
         */
        public static class ListDTO {

            private String c_time;
            private String credit;
            private String icon;
            private String title;

            public String getC_time() {
                return c_time;
            }

            public String getCredit() {
                return credit;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
