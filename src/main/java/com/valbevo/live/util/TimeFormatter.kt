/*
 * Formats durations in seconds as mm:ss or hh:mm:ss, and Unix timestamps as date strings using a
 * pattern the caller supplies. Both timestamp methods treat small values as seconds and larger
 * ones as milliseconds. The Long version decides by magnitude, the String version by digit count.
 * Either returns "" when parsing or formatting throws. The instance field lets Java callers reach
 * the object.
 */
package com.valbevo.live.util

import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {
    /**
     * The formatter itself, as callers name it.
     */
    @JvmField
    val instance: TimeFormatter = this

    fun formatSeconds(time: Int): String {
        // Exactly 3600 takes the else branch and gives "60:00". 3725 gives hour 1 → "01",
        // remainder 125 → "02", sec 5, so "01:02:05".
        return if (time > 3600) {
            val hour = time / 3600;
            val hourStr = if (hour < 10) "0$hour" else "$hour";
            val min: Int = time % 3600;
            val minStr: String = if (min >= 60) if (min / 60 < 10) "0${min / 60}" else "${min / 60}" else "00";
            val sec: Int = min % 60;
            val secStr: String = if (sec < 10) "0$sec" else "${sec}";
            "$hourStr:$minStr:$secStr";
        } else {
            // For example, 75 gives "01:15".
            val min = time / 60;
            val minStr: String = if (min < 10) "0$min" else "$min";
            val sec: Int = time % 60;
            val secStr: String = if (sec < 10) "0$sec" else "$sec";
            "$minStr:$secStr";
        }
    }

    fun formatTimestamp(seconds: Long, format: String): String {
        // values below 10^10 are taken as seconds and converted to milliseconds
        val timestamp = if (seconds < 10000000000L) {
            seconds * 1000L
        } else {
            seconds
        };
        return try {
            // Uses the default locale and time zone. An invalid pattern throws and yields "".
            val dateFormat = SimpleDateFormat(format)
            dateFormat.format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    fun formatTimestampString(seconds: String, format: String): String {
        return try {
            // A non-numeric string throws NumberFormatException and yields "".
            val timestamp = seconds.toLong()
            // "1700000000" has 10 characters, so it is multiplied by 1000. A sign character also
            // counts toward the length.
            val resultTimestamp = if (seconds.length < 11) {
                timestamp * 1000L
            } else {
                timestamp
            }
            val dateFormat = SimpleDateFormat(format)
            dateFormat.format(Date(resultTimestamp))
        } catch (e: Exception) {
            ""
        }
    }
}
