/*
 * Has no defaults, so params, timestamp and token must all be given.
 */
package com.valbevo.live.bean

data class Debug (
    val params: Params,
    val timestamp: Int,
    val token: String
)
