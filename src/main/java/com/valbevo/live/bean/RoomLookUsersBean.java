/*
 * Holds a room's people in six sections, each with a count and a list of entries, with no logic of
 * its own; Lombok's @Data generates the accessors, equals, hashCode and toString. Every class is
 * Serializable, so the whole tree can be serialized if the assigned lists are too.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** 房间内全部人员 */
@Data
public class RoomLookUsersBean implements Serializable {
    /**
     * Public fields can be read directly or through the generated getters; a section left unset
     * stays null, so callers check before use.
     */
    public BandengBean bandeng;
    public YiziBean yizi;
    public ShafaBean shafa;
    public GuizuBean guizu;
    public ShouhuBean shouhu;
    public GuanzhongBean guanzhong;

    @Data
    public static class GuanzhongBean implements Serializable {
        /**
         * Defaults to 0 when unset, and nothing here ties it to data.size().
         */
        public int num;
        public List<DataBeanXX> data;

        @Data
        public static class DataBeanXX implements Serializable {
            /**
             * Every entry value, numeric-looking ones included, is a String, so callers parse it
             * and handle null or non-numeric text.
             */
            public String anum;
            public String usernumber;
            public String userid;
            public String user_head_id;
            public String nickname;
            public String richlevel;
            public String guizhu;
            public String viplevel;
            public String s_type;
            public String islianghao;
            public String ishide;
            public String update_avatar_time;
            public String gender;
            public String giftValue;
        }
    }

    @Data
    public static class ShouhuBean implements Serializable {
        /**
         * Unlike GuanzhongBean, fields from here on are private, so outside code reaches them only
         * through Lombok's getters and setters.
         */
        private int num;
        private String rule_url;
        private String label;
        private List<DataBeanX> data;
        private StarBeanX star;

        @Data
        public static class StarBeanX implements Serializable {
            private String userid;
            private String update_avatar_time;
        }

        @Data
        public static class DataBeanX implements Serializable {
            private String auserid;
            private String usernumber;
            private String userid;
            private String guizhu;
            private String totalcost;
            private String totalpoint;
            private String user_head_id;
            private String nickname;
            private String vailddate;
            private String yinshen;
            private String update_avatar_time;
            private String gender;
            /**
             * The only int among entry fields, so it reads 0 rather than null when unset.
             */
            private int in_room;
            private String richlevel;
            private String guard_time;
            private String guard_icon;
        }
    }

    @Data
    public static class GuizuBean implements Serializable {
        private int num;
        private List<DataBean> data;

        @Data
        public static class DataBean implements Serializable {
            private String anum;
            private String usernumber;
            private String userid;
            private String user_head_id;
            private String nickname;
            private String richlevel;
            private String guizhu;
            private String ishide;
            private String viplevel;
            private String s_type;
            private String update_avatar_time;
            private String gender;
            private String is_follow;
        }
    }

    @Data
    public static class ShafaBean implements Serializable {
        private int num;
        /**
         * The wildcard means reading an entry yields Object and needs a cast, and nothing but null
         * can be added through this type.
         */
        private List<?> data;
    }

    @Data
    public static class YiziBean implements Serializable {
        private int num;
        private List<?> data;
    }

    @Data
    public static class BandengBean implements Serializable {
        private int num;
        private List<?> data;
    }
}
