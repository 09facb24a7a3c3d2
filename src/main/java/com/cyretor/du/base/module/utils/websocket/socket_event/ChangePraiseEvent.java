/*
 * Bundles an item id with its like count and liked flag, all kept as strings passed straight
 * through, so is_zan is not a boolean here.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * SetZanNum 设置点赞数量
 */

public class ChangePraiseEvent {
    public String id;    //获取信息的id
    public String zan_num;   //点赞数量
    public String is_zan;    //是否已经点过赞

    public ChangePraiseEvent(String id, String zan_num, String is_zan) {
        this.id = id;
        this.zan_num = zan_num;
        this.is_zan = is_zan;
    }
}
