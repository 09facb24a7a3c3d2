/*
 * Holds a status and a url string, each defaulting to an empty string.
 */
package com.valbevo.live.bean

data class DataBean (
    var status: String = "",
    var url: String = "",
    )
