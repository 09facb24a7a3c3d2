/*
 * Holds one anchor's figures and a nested user record, with every field defaulting to an empty
 * string or empty object so a fresh instance holds no nulls.
 */
package com.valbevo.live.bean

import java.io.Serializable

class FamilyManageAnchorDataBean : Serializable {
    var dupiao: String = ""
    var live_info: String = ""
    var richlevel: String = ""
    var show_time: String = ""
    var shows_num: String = ""
    var starlevel: String = ""
    var userid: String = ""
    var st_point: String = ""

    /**
     * Its type is inferred as non-null UserinfoDTO, so callers can read nested fields without null
     * checks.
     */
    var userinfo = UserinfoDTO()

    /**
     * Must stay Serializable, because serializing the outer bean also writes this field and a
     * non-serializable type would throw NotSerializableException.
     */
    data class UserinfoDTO(
        var avatar: String = "",//头像
        var gender: String = "",//性别
        var isshowing: String = "",//是否开播
        var nickname: String = "",//昵称
        var totalcost: String = "",
        var totalpoint: String = "",
        var userid: String = "",
        var usernumber: String = ""
    ) : Serializable
}
