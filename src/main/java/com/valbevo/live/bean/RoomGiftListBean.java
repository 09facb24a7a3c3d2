/*
 * Holds one gift entry of a room's gift list. Lombok generates the accessors, equality and
 * toString, and Serializable lets the object be passed in serialized form. Flag fields kept as
 * strings default to "0", and the two helper methods treat a flag as set only when it equals "1".
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 房间礼物列表数据
 */
@Data
@ToString
public class RoomGiftListBean implements Serializable {

    private String id;//礼物id
    private String alert_type;
    private String alert_period;
    private String name;//礼物名称
    private String icon;//礼物图标
    private Object animation;//礼物动效
    private String sender_animation;
    private String price;//礼物价格
    private int exp;//经验值
    private String giftcateid;//礼物分类id
    private int need_vip;//vip要求
    private int need_exp;
    private boolean is_star;
    private boolean is_activity;//活动推荐礼物
    private String intr;//礼物介绍
    private String intr_tag;//礼物介绍标签
    private String intr_url;//活动介绍链接
    private String intr_icon;//活动推荐标签图片链接
    private String uptime;//上线时间
    private String newpwd;
    private String svga_mode;
    private String corner_icon;
    private GiftExhibitionUser giftExhibitionUser;//个人收取状态数据
    private GiftExhibitionUser giftExhibitionUserWholeStation;//全站收取状态数据
    /**
     * Kept as a string and starts at "0" rather than null when nothing sets it.
     */
    private String is_system_gift = "0";
    private String is_draw;//是否抽奖
    private boolean hasChangeDraw;//是否切换过抽奖
    private List<?> gift_key;
    private List<?> replace_image;
    private boolean isSelect;//是否选中
    private String is_double_hit = "0";//是否连击0不是1是
    private String is_timer = "0";//连发团
    private List<GroupNumBean> group_nums;

    //是否可以连击
    public boolean canDoubleHit() {
        // True only when is_timer is exactly "1". The default "0", any other text, or null gives
        // false, because the literal is the receiver of equals.
        return "1".equals(this.is_timer);
    }

    //是否可以长按
    public boolean canLongPress() {
        // Reads is_double_hit, not is_timer, with the same exact-"1" rule.
        return "1".equals(this.is_double_hit);
    }

}
