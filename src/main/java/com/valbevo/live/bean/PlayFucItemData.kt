package com.valbevo.live.bean

import java.io.Serializable

//趣玩实体
data class PlayFucItemData(
    var id: Int = 1,
    var title: String? = null,
    var label: String? = null,//显示的名字
    var open_type: String? = null,//打开方式  h5或 native
    var open_value: String? = null,//内容 对应不同功能
    var icon: String? = null,
    var status: String = "0" //1或3 未加入为灰色   开启开播都为3 其他为0
) : Serializable {

    /**
     * Any status other than "0" counts as set, so "1" and "3" both do.
     */
    fun hasSet(): Boolean {
        return status != "0"
    }

    //要打开h5页面
    fun isH5Item(): Boolean {
        // Exact, case-sensitive match; a null open_type is never treated as h5.
        return open_type == "h5"
    }

    companion object {

        const val MENU_WISH = "wish"
        const val MENU_LOVE_GROUP = "love_group"
        const val MENU_VOTE = "vote"//投票
        const val MENU_TALENT = "talent"//打赏
        const val MENU_GIFT_WALL = "gift_wall"//礼物墙
    }
}
