/*
 * Immutable holder with no defaults, so every field, including the list of Time entries, must be
 * supplied.
 */
package com.valbevo.live.bean

data class LiveTimeInfo(
    val info: String,
    val limit: Int,
    val double_hit_limit: Int,
    val append_time: Int,
    val time: List<Time>
)
