package com.valbevo.live.bean

import java.io.Serializable

/**
 * 观众列表数据结构
 */
data class AudienceUserContent(
    /**
     * 我的排名
     */
    var me_rank: String = "",
    var me_point: String = "",
    var me_point_fmt: String = "",
    var me_label1: String = "",
    var me_label2: String = "",
    var help_label: String = "",
    /**
     * 说明链接
     */
    var help_url: String = "",
    var list: List<RoomLookUser>? = null
) : Serializable
