/*
 * Serializable item record; every field is nullable but starts as an empty string.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class Info(
    var id: String? = "",
    var icon: String? = "",
    var icon_on: String? = "",
    var image: String? = "",//图片
    var label: String? = "",//标签
    var name: String? = ""//名称
) : Serializable
