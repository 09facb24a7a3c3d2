/*
 * Describes one member of a group, tied to a Group through groupID, with joinTime and muteEndTime
 * stored as Long values.
 */
package com.cyretor.du.im.model

data class Member(
    val appMangerLevel: Int,
    val ex: String,
    val faceURL: String,
    val groupID: String,
    val inviterUserID: String,
    val joinSource: Int,
    val joinTime: Long,
    val muteEndTime: Long,
    val nickname: String,
    val operatorUserID: String,
    val roleLevel: Int,
    val userID: String
)
