/*
 * Serializable data holder for a room admin list response: an envelope with action, status code,
 * info text and a list of entries, each wrapping one nested guard record of profile and level
 * fields. Lombok @Data generates accessors, equals, hashCode and toString for all three classes.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomAdminListBean implements Serializable {

    private String action;
    private int api_code;
    private String apiinfo;
    /**
     * Has no initializer, so it stays null until set.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable{

        private GuardBean guard;

        @Data
        public static class GuardBean implements Serializable{

            private String anchor_rank_id;
            private String avatar;
            private String exp;
            private String gender;
            private String haoma;
            private String id;
            /**
             * Unlike most fields here this is an int, so it reads 0 rather than null when never
             * set.
             */
            private int is_follow;
            private String live_banner;
            private String nickname;
            private String rank_id;
            private String starlevel;
            private String richlevel;
            private String total_send_gift;
            private String total_ticket;
            private String unique_id;
            private String viplevel;
            private String update_avatar_time;
            private String guizhu;
            private String user_head_id;
            private int is_live;

        }
    }
}
