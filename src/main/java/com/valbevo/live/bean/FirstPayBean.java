/*
 * Holds the first-recharge tiers. Each tier has an int money amount, an activity picture and a
 * list of gift rows, and both the tiers and the gift rows carry a select flag. Only the two select
 * flags have setters; everything else is read as given.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * First-recharge offers: amounts, each with its gift list; select is the chosen amount on screen.
 */
public class FirstPayBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * An int here, while each gift row's money is a String.
         */
        private int money;
        /**
         * Starts false, so no tier is chosen until the screen marks one.
         */
        private boolean select;
        private List<ListDTO> list;

        public int getMoney() {
            return money;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /** The tier's activity picture, shown when the tier is chosen. */
        private String activity_img;

        public String getActivity_img() {
            return activity_img;
        }

        public static class ListDTO {
            private String name;
            private String img;
            private String days;
            private String money;
            private boolean select;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getDays() {
                return days;
            }

            public String getMoney() {
                return money;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
