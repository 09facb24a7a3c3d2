/*
 * Selectable count option that defaults to a count of one, unselected.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagCountSetData(var count: Int = 1, var isSelected: Boolean = false) :
    Serializable
