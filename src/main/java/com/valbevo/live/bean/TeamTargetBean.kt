/*
 * Serializable team-target record whose nine fields are all mutable Strings defaulting to empty,
 * so a no-argument instance is valid.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class TeamTargetBean(
        var finish_item:String="",
        var gift_id:String="",
        var giftcateid:String="",
        var icon:String="",
        var id:String="",
        var is_receive:String="",
        var item:String="",
        var title:String="",
        var type:String=""):Serializable
