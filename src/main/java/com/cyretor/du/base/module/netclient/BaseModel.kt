/*
 * Response envelope filled by Gson. api_code 200 marks success, data holds the typed payload, and
 * api_msg also accepts "msg". @Keep keeps its fields for reflection.
 */
package com.cyretor.du.base.module.netclient

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaseModel<T> {
    //api状态码，200表示请求成功
    var api_code = 0

    var code: String? = "0"

    var action: String? = ""

    //api描述
    @SerializedName(value = "api_msg", alternate = ["msg"])
    var api_msg: String? = ""

    //api返回的数据
    var data: T? = null

    var cover: String? = ""

    var showid: String? = "0"

    var total: String? = "0"

}
