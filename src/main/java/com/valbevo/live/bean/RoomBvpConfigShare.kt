/*
 * Share description, icon, title and URL, all defaulting to empty strings.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class RoomBvpConfigShare(
    var desc: String = "",
    var icon: String = "",
    var title: String = "",
    var url: String = ""
) : Serializable
