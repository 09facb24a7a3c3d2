/*
 * Models one backpack gift entry, mostly as strings, with the gift's own details nested in
 * ItemBean. Lombok @Data generates the accessors, equals, hashCode and toString for both classes,
 * and isSelect marks whether this entry is currently chosen.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomGiftKnapsackBean implements Serializable {

    private String id;
    private String alert_type;
    private String alert_period;
    private String bid;
    private String item_num;
    private ItemBean item;
    private int item_type;
    private String price;
    private String intr;
    private String intr_tag;
    private String intr_url;
    private int is_star;
    private int is_activity;

    /**
     * 是否选择当前礼物*
     **/
    private boolean isSelect;

    private String exp_time;

    private List<GroupNumBean> group_nums;

    @Data
    public static class ItemBean implements Serializable {

        private String id;
        private String name;
        private String icon;
        private String animation;
        private String sender_animation;
        private String price;
        private int exp;
        private String giftcateid;
        private int need_vip;
        private int need_exp;
        private boolean is_star;
        private boolean is_activity;
        private String intr;
        private String intr_icon;
        private String uptime;
        private String newpwd;
        private String svga_mode;
        private List<?> gift_key;
        private List<?> replace_image;
        private String corner_icon;
        /**
         * Defaults to "0", so canLongPress returns false until the field is set to exactly "1";
         * any other string, including null, also gives false.
         */
        private String is_double_hit = "0";
        private String is_timer;

        /** 判断礼物是否可以长按 **/
        public boolean canLongPress() {
            // Calling equals on the literal keeps a null field from throwing.
            return "1".equals(this.is_double_hit);
        }

        /** 判断礼物是否可以连点 **/
        public boolean canDoubleHit() {
            // Reads is_timer, not is_double_hit; only the exact string "1" yields true.
            return "1".equals(this.is_timer);
        }
    }
}
