/*
 * Serializable named menu entry holding a list of Child items; defaults allow an empty instance.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class Menu(
    var child: ArrayList<Child> = arrayListOf(),
    var name: String = ""
):Serializable
