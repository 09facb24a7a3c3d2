/*
 * Nests serializable groups: a HorseGroup carries an action, an api_code and a list of DataBean
 * groups, each of which lists HorsesBean items; Lombok @Data generates accessors, equals and
 * hashCode at every level.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HorseGroup implements Serializable {
    private String action;
    private int api_code;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String id;
        private String images;
        private String name;
        private String type;
        private List<HorsesBean> horses;

        /**
         * A static nested class, so unlike an inner class it needs no enclosing DataBean instance
         * to be created or serialized.
         */
        @Data
        public static class HorsesBean implements Serializable {
            private String aging;
            private String aging_unit;
            private String animation;
            private String icon;
            private String id;
            private String images;
            private String name;
            /**
             * need_exp and need_vip are the only int fields here and default to 0, while price and
             * credit stay strings.
             */
            private int need_exp;
            private int need_vip;
            private String price;
            private String credit;
            private String uptime;
            private String newpwd;
            /**
             * 坐骑的介绍
             */
            private String intr;

            private String svga_mode;
            private String type;
            private String type_name;
            private String info;
            private String is_show;
            private List<String> gift_key;

            /**
             * 坐骑换装图，
             */
            private List<String> replace_image;
        }
    }
}
