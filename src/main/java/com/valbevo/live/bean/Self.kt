/*
 * Immutable data class whose three string fields have no defaults, so each must be given at
 * construction.
 */
package com.valbevo.live.bean

data class Self(
    val userid: String,
    val nickname: String,
    val need_num: String
)
