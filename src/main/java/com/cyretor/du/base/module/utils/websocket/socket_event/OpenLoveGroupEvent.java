/*
 * Carries four strings for a group state change: a point value, a user count, a room level and a
 * user id.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * LoverGroupStart
 * 监听爱的小组状态变化的自定义消息
 */

public class OpenLoveGroupEvent {
    /**
     * point
     * love_group_user_num    //开启爱的小组的人数
     * love_group_user_level  //开启爱的小组房间到达的等级
     */
    public String point;
    public String love_group_user_num;
    public String love_group_user_level;
    public String userid;

    /**
     * The arguments are stored in the order given with no parsing, so the numeric values stay
     * strings.
     */
    public OpenLoveGroupEvent(String point, String love_group_user_num, String love_group_user_level,String userid) {
        this.point = point;
        this.love_group_user_num = love_group_user_num;
        this.love_group_user_level = love_group_user_level;
        this.userid = userid;
    }
}
