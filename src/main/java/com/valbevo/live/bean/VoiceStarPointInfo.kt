/*
 * Holds star point values for seven periods, each as a String, and is Serializable.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoiceStarPointInfo (
    val last_month: String,
    val last_week: String,
    val month: String,
    val today: String,
    val total: String,
    val week: String,
    val yesterday: String
): Serializable
