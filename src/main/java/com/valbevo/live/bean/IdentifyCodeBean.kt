/*
 * Serializable holder for one nullable code URL, null by default.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class IdentifyCodeBean(
    var code_url: String? = null
) : Serializable
