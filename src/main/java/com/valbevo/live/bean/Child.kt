/*
 * Serializable record of an id, icon and name, where only id is nullable.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class Child(
    var id: String? = "",
    var icon: String = "",
    var name: String = ""
) : Serializable
