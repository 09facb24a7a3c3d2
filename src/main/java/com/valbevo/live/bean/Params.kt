/*
 * Read-only holder for paging values (limit and page) plus a token, all kept as strings.
 */
package com.valbevo.live.bean

/**
 * Every field is required, so numeric values such as page must be passed as strings.
 */
data class Params(
    val limit: String,
    val page: String,
    val token: String
)
