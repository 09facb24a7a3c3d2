/*
 * Holds an anchor's profit records plus cash and point totals.
 */
package com.valbevo.live.bean

data class AnchorProfit(
    val data: MutableList<AnchorProfitData>,
    val total_cash: String,
    val total_point: String
)
