/*
 * Serializable event that pairs a type string with an Activity and a WebAttr; the companion
 * defines three type values, for a centered H5 popup, a bottom H5 popup and a web activity.
 */
package com.cyretor.du.base.module.bean.webview

import android.app.Activity
import java.io.Serializable

data class WebAttrEvent(
        var type: String? = null,
        var activity: Activity? = null,
        var webAttr: WebAttr? = null

) : Serializable {
    companion object {
        const val TYPE_COMMON_CENTER_H5_POP = "type_common_center_h5_pop"
        const val TYPE_COMMON_BOTTOM_H5_POP = "type_common_bottom_h5_pop"
        const val TYPE_WEB_ACTIVITY = "type_web_activity"
    }
}
