/*
 * Extends ResultBean with a roomnumber String and a list of Data levels, each carrying is_open,
 * level and a list of Prize entries made of an icon and a name. A caller fills the nested lists
 * through setters and reads them back unchanged.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class MyLevelUserBean extends ResultBean {


    private String roomnumber;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public static class Data {
        private String is_open;
        /**
         * level and is_open are Strings, so ordering or comparing levels needs parsing, and unset
         * values are null.
         */
        private String level;
        /**
         * May be null or empty independently of the other fields, since each Data has its own
         * prize list.
         */
        private List<Prize> prize;

        public String getIs_open() {
            return is_open;
        }

        public String getLevel() {
            return level;
        }

        public List<Prize> getPrize() {
            return prize;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPrize(List<Prize> prize) {
            this.prize = prize;
        }

        public static class Prize {
            private String icon;
            private String name;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

}
