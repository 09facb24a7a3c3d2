/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString at all three levels:
 * the outer bean, each DataBean in its list, and each ListBean inside a DataBean.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 表情
 */
@Data
public class EmojiBean implements Serializable {

    private int api_code;
    private String api_msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String id;
        private String cate_name;
        private String img;
        private String status;
        private String sort;
        private String price;
        private String level;
        private String type;
        private String is_vip;
        private List<ListBean> list;

        /**
         * Returns true only for the exact string "1"; null, "0" or any other text gives false. The
         * call cannot throw on null because equals is invoked on the literal.
         */
        public boolean isVip() {
            return "1".equals(is_vip);
        }

        @Data
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String img;
            private String status;
            private String sort;
            private String cate_id;
        }
    }
}
