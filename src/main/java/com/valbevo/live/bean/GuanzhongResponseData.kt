/*
 * Carries a nullable list of RoomUser that stays null until it is assigned.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser

class GuanzhongResponseData {
    var guanzhong: List<RoomUser>? = null
}
