/*
 * Pairs a nullable token with a Long expire value that defaults to zero.
 */
package com.valbevo.live.bean.live

data class TokenBean(
    var token: String? = null,
    var expire: Long = 0
)
