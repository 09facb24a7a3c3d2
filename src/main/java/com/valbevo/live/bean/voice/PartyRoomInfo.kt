/*
 * Carries a party room's owner, title, notice, category, cover and family details in nullable
 * mutable fields, and implements Serializable so the whole object can go through Java
 * serialization.
 */
package com.valbevo.live.bean.voice

import com.valbevo.live.bean.UserFamily
import java.io.Serializable

/**
 * Every field except isCollected may be null; a non-null jiazu can only be written if UserFamily
 * is Serializable too.
 */
data class PartyRoomInfo(
    var userid: String? = null,
    var roomnumber: String? = null,
    var room_admin: String? = null,
    var title: String? = null,
    var notice: String? = null,
    var cateid: String? = null,
    var total_point: String? = null,
    var cate_icon: String? = null,
    var showcover_id: String? = null,
    var showcover_img: String? = null,
    var isCollected: Boolean = false,
    var jiazu: UserFamily? = null
) : Serializable
