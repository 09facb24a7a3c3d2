/*
 * Holds the reply's list of Data photos, each with an image path, an int status and an id; only
 * status can change after parsing, through setStatus.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The user's photos with their review status.
 */
public class MyPhotoBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String img_path;
        /**
         * status is an int, so a value the reply omits reads as 0.
         */
        private int status;

        public String getImg_path() {
            return img_path;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private String id;

        public String getId() {
            return id;
        }
    }
}
