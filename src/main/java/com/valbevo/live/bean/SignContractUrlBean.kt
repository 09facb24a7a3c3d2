/*
 * Pairs action, api_code and api_msg strings with a DataBean; every field has a default.
 */
package com.valbevo.live.bean

data class SignContractUrlBean (
    var action: String = "",
    var api_code: String = "",
    var api_msg: String = "",
    var data: DataBean = DataBean()
)
