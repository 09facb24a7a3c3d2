/*
 * Holds the reply's list of Data entries, each mostly read-only; only num can be changed after
 * parsing, through setNum, which rewrites that entry in place.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The message centre's server entries (notices, system, activity).
 */
public class MessageBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String type;
        private String title;
        private String desc;
        private String icon;
        private String time;
        private String url;
        /**
         * num and num_type are ints, so a value the reply omits reads as 0 rather than null,
         * unlike the string fields above.
         */
        private int num;
        private int num_type;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public int getNum() {
            return num;
        }

        /**
         * Mutates this entry in place, so every holder of the same Data object sees the new count
         * at once.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public int getNum_type() {
            return num_type;
        }
    }
}
