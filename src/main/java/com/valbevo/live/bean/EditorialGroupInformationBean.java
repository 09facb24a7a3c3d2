/*
 * Holds the reply's list of label rows; each row is an id with its main icon, both strings read
 * through getters only.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The editorial group's labels.
 */
public class EditorialGroupInformationBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String main_icon;

        public String getId() {
            return id;
        }

        public String getMain_icon() {
            return main_icon;
        }
    }
}
