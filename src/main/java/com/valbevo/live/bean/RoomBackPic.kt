/*
 * Holds one live-room background image entry, made Serializable so it can be passed whole; its
 * checks compare type and is_used against fixed codes.
 */
package com.valbevo.live.bean

import java.io.Serializable

/**
 * 类描述:直播间背景图片数据类
 **/
data class RoomBackPic(
    var id: String? = null,
    var img: String? = null,
    //是否添加
    var isAdd: Boolean = false,
    var localPic: String? = null,
    //是否被选中
    var isSelected: String? = null,
    var type: String? = null,
    var status: String? = null,
    //是否使用了背景图片，0：未使用，1：使用
    var is_used: Int = 0,
) : Serializable {
    /**
     * True only when type is TYPE_NORMAL ("1"); a null type, "0" or "-1" all give false.
     */
    fun isCustomType(): Boolean {
        return type == TYPE_NORMAL
    }
    /**
     * Only 1 counts as used; any other number gives false.
     */
    fun isUsed(): Boolean {
        return is_used == 1
    }
    companion object {
        const val TYPE_IN_EXAMINE = "0"
        const val TYPE_NORMAL = "1"
        const val TYPE_NOT_EXAMINE = "-1"
    }
}
