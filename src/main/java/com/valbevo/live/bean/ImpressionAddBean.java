/*
 * Holds the reply's list of tags, each with an id, a name and the ischoose string. Only ischoose
 * has a setter, so a tag's chosen state can change in place while its id and name stay as read.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The impression tags one may give a user; ischoose is "1" when chosen.
 */
public class ImpressionAddBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String ischoose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIschoose() {
            return ischoose;
        }

        public void setIschoose(String ischoose) {
            this.ischoose = ischoose;
        }
    }
}
