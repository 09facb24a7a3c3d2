/*
 * Read-only record of one user's entry in a ranking, with all values as strings.
 */
package com.valbevo.live.bean

/**
 * No field has a default, so each one must be supplied, and it is not Serializable.
 */
data class OthersRank(
    val userid: String,
    val nickname: String,
    val num: String,
    val is_exhibition_user: String,
    val rank: String
)
