/*
 * Holds one parsed reply as a list of DataDTO rows, each a read-only set of four strings; no
 * constructor or setter here fills them, so a field never filled reads as null.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A page of the love-group rank.
 */
public class LoveGroupRankBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String userid;
        private String name;
        /**
         * num and exp are strings, so a caller that ranks or sums them must parse the text and
         * handle null or non-numeric values itself.
         */
        private String num;
        private String exp;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getExp() {
            return exp;
        }
    }
}
