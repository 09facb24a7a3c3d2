/*
 * Holds a user's uid and their followed flag as immutable data.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean

data class FollowUser(val uid: String, val isFollowed: Boolean)
