/*
 * Holds the reply's list of Data photos, each carrying only an image path string read through
 * getImg_path; nothing here sets it.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A user's photos.
 */
public class PersonalPhotoBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
