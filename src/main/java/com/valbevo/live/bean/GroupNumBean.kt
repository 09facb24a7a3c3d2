/*
 * Serializable count and label pair whose colour defaults to "#5C5C66".
 */
package com.valbevo.live.bean

import java.io.Serializable

data class GroupNumBean(var num: String = "", var label: String = "", var color: String = "#5C5C66")  :
    Serializable
