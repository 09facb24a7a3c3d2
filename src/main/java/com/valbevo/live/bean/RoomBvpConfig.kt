package com.valbevo.live.bean

import java.io.Serializable

/**
 * 房间拓展点配置中样式配置对象
 */
data class RoomBvpConfig(
    var bg_color: String = "", // 背景色
    var fn_color: String = "", // 标题色
    var ft_color: String = "", // 内容
    var icon: String = "",
    var in_color: String = "" // 固定背景色
) : Serializable
