/*
 * Seven read-only String fields, levels and times too; equality compares all seven.
 */
package com.cyretor.du.im.model

data class OpenImBlackNameInfo(
    val guizhu: String,
    val nickname: String,
    val rich_level: String,
    val star_level: String,
    val update_avatar_time: String,
    val userid: String,
    val usernumber: String
)
