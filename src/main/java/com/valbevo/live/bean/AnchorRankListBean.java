/*
 * Holds one rank reply as a list of rows; each row pairs a total with the contributing user's
 * profile fields. A row's consumer can be replaced, and that user's is_follow can be set, so
 * follow state can change in place without rebuilding the list.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * An anchor's contributor rank: each row's total and the contributor.
 */
public class AnchorRankListBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * A String like every other figure here, so sorting or summing rows needs parsing first.
         */
        private String total;
        private ConsumerDTO consumer;

        public String getTotal() {
            return total;
        }

        public ConsumerDTO getConsumer() {
            return consumer;
        }

        public void setConsumer(ConsumerDTO consumer) {
            this.consumer = consumer;
        }

        public static class ConsumerDTO {
            private String id;
            private String nickname;
            private String gender;
            private String rank_id;
            private String update_avatar_time;
            private String user_head_id;
            private String vip_util;
            /**
             * The only consumer field that has a setter.
             */
            private String is_follow;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getGender() {
                return gender;
            }

            public String getRank_id() {
                return rank_id;
            }

            public String getUpdate_avatar_time() {
                return update_avatar_time;
            }

            public String getUser_head_id() {
                return user_head_id;
            }

            public String getVip_util() {
                return vip_util;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }
        }
    }
}
