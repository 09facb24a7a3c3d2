/*
 * Holds the reply's list of Data entries, each a read-only group of strings for one item, reached
 * only through getters.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A page of the news messages.
 */
public class MessageNewsBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String desc;
        private String icon;
        private String url;
        /**
         * time is kept as the reply's string; nothing here parses or formats it, and a missing
         * value reads as null.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getTime() {
            return time;
        }
    }
}
