/*
 * Status fields shared by the response beans: api_code starts at 0, message and action null.
 */
package com.valbevo.live.bean.response

open class BaseDataContent {
    var api_code = 0
    var api_msg: String? = null
    var action: String? = null
}
