/*
 * Serializable task record: all seven fields are mutable Strings defaulting to empty, allowing
 * no-argument construction.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class Task(
        var label:String="",
        var label_icon:String="",
        var status:String="",
        var task_min:String="",
        var task_now:String="",
        var title:String="",
        var type:String=""): Serializable
