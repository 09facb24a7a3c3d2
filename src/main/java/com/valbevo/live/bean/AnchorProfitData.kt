/*
 * One profit record: added value, status, time and title.
 */
package com.valbevo.live.bean

data class AnchorProfitData(
    val add_value: String,
    val status: String,
    val time: String,
    val title: String,
)
