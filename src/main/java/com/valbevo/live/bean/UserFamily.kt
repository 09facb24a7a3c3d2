/*
 * Serializable data class of six nullable strings that default to null, so any of them may be
 * absent.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class UserFamily(
    var name      : String? = null,
    var icon      : String? = null,
    var id        : String? = null,
    var level     : String? = null,
    var usernumber: String? = null,
    var level_icon: String? = null
): Serializable
