/*
 * Holds one group's settings and counts as a data class, so equals, hashCode and copy cover every
 * property. The creation time is a Long, while notificationUpdateTime is an Int.
 */
package com.cyretor.du.im.model

data class Group(
    val applyMemberFriend: Int,
    val createTime: Long,
    val creatorUserID: String,
    val ex: String,
    val faceURL: String,
    val groupID: String,
    val groupName: String,
    val groupType: Int,
    val introduction: String,
    val lookMemberInfo: Int,
    val memberCount: Int,
    val needVerification: Int,
    val notification: String,
    val notificationUpdateTime: Int,
    val notificationUserID: String,
    val ownerUserID: String,
    val status: Int
)
