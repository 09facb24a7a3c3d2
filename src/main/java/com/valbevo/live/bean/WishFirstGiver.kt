/*
 * Mutable holder pairing a user id with a nickname, both defaulting empty.
 */
package com.valbevo.live.bean

data class WishFirstGiver(
        var userid:String ="",
        var nickname:String = ""
)
