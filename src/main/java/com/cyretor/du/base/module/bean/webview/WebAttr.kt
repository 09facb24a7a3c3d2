/*
 * Serializable settings for showing a web page: title, URL, height ratio, share type, transparent
 * background flag and an optional scene name.
 */
package com.cyretor.du.base.module.bean.webview

import java.io.Serializable

data class WebAttr(
        var title: String? = null,
        var webUrl: String? = null,
        /**
         * H5页面的高度比例，默认为0.5
         */
        var heightRatio: Float = 0.5f,
        var showShareType: Int = 0,
        var isTransBack: Boolean = false,
        var scene: String? = null
) : Serializable {
    companion object {
        const val SCENE_GIFT_HALL = "gift_hall"
    }
}
