/*
 * One claim condition for a blessing bag, made of a string type code, a display title, a subtitle
 * and a selection flag; by default it is the no-condition type with its localized title.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import java.io.Serializable

/**
 * 福袋领取条件数据
 */
data class BlessingConditionData(
    var type: String = TYPE_NO_CONDITION,   //领取条件类型 1不限制 2关注主播 3分享直播间 4加入家族 5发布评论 6送出礼物
    var title: String = ResourceUtils.getString(R.string.s_no_condition),
    var subDes: String = "",
    var isSelected: Boolean = false // 是否被选中
) : Serializable {
    /**
     * The codes are compared as exact strings, so "2" matches but "02" or " 2" does not.
     */
    companion object {
        const val TYPE_NO_CONDITION = "1" //不限制
        const val TYPE_ATTENTION_ANCHOR = "2" //关注主播
        const val TYPE_SHARE_ROOM = "3" //分享直播间
        const val TYPE_JOIN_GROUP = "4" //加入家族
        const val TYPE_SEND_COMMOND = "5"//发布评论
        const val TYPE_SEND_GIFT ="6"//送出礼物
    }

    fun isAttentionAnchor(): Boolean {
        return TYPE_ATTENTION_ANCHOR == type
    }

    /**
     * Returns true only when type equals "5", the send-comment condition.
     */
    fun isCommondTitle(): Boolean {
        return TYPE_SEND_COMMOND == type
    }
}
