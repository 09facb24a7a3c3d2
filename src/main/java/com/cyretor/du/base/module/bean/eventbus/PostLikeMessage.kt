/*
 * Reports a post's like status by post id, with both values kept as non-null strings.
 */
package com.cyretor.du.base.module.bean.eventbus

data class PostLikeMessage(
    //id
    var postId : String,
    //status
    var likeStatus : String
)
