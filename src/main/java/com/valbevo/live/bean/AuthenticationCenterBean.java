/*
 * Holds the reply's list of authentication kinds. Each row pairs a key, title, label, icon and
 * remark with an int status, all read only through getters.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The authentication kinds and their state.
 */
public class AuthenticationCenterBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String key;
        private String title;
        private String label;
        private String icon;
        private String remark;
        /**
         * An int rather than a string; with no initializer it is 0 until the reply sets it.
         */
        private int status;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }
    }
}
