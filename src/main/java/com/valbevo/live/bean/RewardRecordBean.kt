/*
 * Carries a reward-record response: action, API status code and message, and the list of records.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class RewardRecordBean(
    var action: String = "",
    var api_code: String = "",
    var api_msg: String = "",
    var data: List<RewardRecordItem> = listOf()
): Serializable
