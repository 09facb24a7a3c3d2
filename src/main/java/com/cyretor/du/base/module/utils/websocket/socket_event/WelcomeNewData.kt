/*
 * Holds one event payload as a mutable, Java-serializable tree: the outer object owns one Car,
 * Showinfo and Userinfo plus two string fields, and every field starts as an empty string or zero,
 * so a new instance has no null parts.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

import java.io.Serializable

class WelcomeNewData  : Serializable {
    var car :Car = Car()

    var showinfo :Showinfo = Showinfo()

    var user_num :String = ""

    var userinfo :Userinfo = Userinfo()

    var video_status :String = ""

    /**
     * Nested types must also be Serializable, because serializing the outer object serializes them
     * too.
     */
    data class Car(
        var giftid :String = "",

        var giftimage :String = "",

        var giftname :String = "",

        var state :String = ""
    ) : Serializable

    data class Showinfo(
        var agentid :String = "",

        var balance :String = "",

        var totalcost :String = "",

        var totalpoint :String = "",

        var userid :String = ""
    ) : Serializable

    /**
     * user_chat_bubbles_id is the only numeric field and defaults to 0.
     */
    data class Userinfo(
        var balance :String = "",

        var fontcolor :String = "",

        var fontsize :String = "",

        var guizhu :String = "",

        var nickname :String = "",

        var richlevel :String = "",

        var room_userid :String = "",

        var user_chat_bubbles_id :Int = 0,

        var userid :String = "",

        var username_color :String = "",

        var usernumber :String = ""
    ) : Serializable
}
