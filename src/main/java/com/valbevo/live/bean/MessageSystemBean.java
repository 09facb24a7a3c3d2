/*
 * Holds the reply's list of Data entries, each three read-only strings; getData returns null if
 * the data field was never filled.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A page of the system messages.
 */
public class MessageSystemBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String text;
        private String desc;
        private String time;

        public String getText() {
            return text;
        }

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }
    }
}
