/*
 * Holds the fields of a welcome event as mutable strings that default to empty, along with nested
 * welcome, LoveGroup and MsgColor objects, and implements Serializable.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

import java.io.Serializable

/**
 * 新欢迎事件
 */
class WelcomeNewEvent : Serializable {
    var data  = ""
    var nickname  = ""
    var action2  = ""
    var chatuserinfo  = ""
    var guard_userid  = ""
    var totalpeople  = ""
    var username_color  = ""
    var uimg  = ""
    var uimgh  = ""

    var welcomeData = WelcomeNewData()
    var love_group = LoveGroup()
    var msg_color = MsgColor()

    /**
     * These are data classes, so equals and copy cover all three fields, and every parameter has a
     * default, which gives them a no-argument constructor.
     */
    data class LoveGroup(var img: String = "", var name: String = "", var level: String = "") :
        Serializable
    data class MsgColor(var bg_color: String = "", var bk_color: String = "", var ft_color: String = "") :
        Serializable
}
