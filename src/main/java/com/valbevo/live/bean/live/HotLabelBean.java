/*
 * Holds an action, integer code, message and list of label entries; fields are public, yet @Data
 * still generates accessors.
 */
package com.valbevo.live.bean.live;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class HotLabelBean implements Serializable {

    public String action;
    public int api_code;
    public String api_msg;
    public List<DataBean> data;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean implements Serializable {

        public String type;
        public String id;
        public String catename;
        public String icon;
        public String icon_active;

        /**
         * Lombok names this boolean's accessors isSelected() and setSelected(), and includes it in
         * equals and hashCode.
         */
        public boolean isSelected;


    }
}
