/*
 * Describes one game entry, with a mutable select flag that starts false.
 */
package com.valbevo.live.bean.pk

data class DmPkGame(var icon: String = "", var id: Long = 0, var name: String = "", var unique_id: String = "", var select: Boolean = false)
