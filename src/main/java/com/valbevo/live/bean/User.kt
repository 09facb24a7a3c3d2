/*
 * Serializable data class of four strings, all defaulting to empty.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class User(
        var userid: String = "",
    var usernumber: String = "",
    var nickname: String = "",
    var balance          : String = ""
) : Serializable
