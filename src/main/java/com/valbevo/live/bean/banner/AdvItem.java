/*
 * Holds an action string, an integer code and a list of banner entries, with Lombok @Data
 * generating getters, setters, equals, hashCode and toString for both classes.
 */
package com.valbevo.live.bean.banner;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvItem implements Serializable {

    private String action;
    private int api_code;
    private List<DataBean> data;

    /**
     * The nested class also implements Serializable, so serializing an AdvItem whose data list
     * holds entries can succeed.
     */
    @Data
    public static class DataBean implements Serializable {

        private String banner;
        private int created_at;
        private String id;
        private String rank;
        private int status;
        private String title;
        private int updated_at;
        private String url;
        private String share_title;
        private String share_desc;
        private String share_url;
        private String share_icon;
        private String toroomnumber;
        private String touserid;
        private int is_live;

    }
}
