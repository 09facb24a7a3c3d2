/*
 * Pairs a tool code with its label text and the SDK Message it belongs to; nothing checks the code
 * against the constants.
 */
package com.cyretor.du.im.model

import io.openim.android.sdk.models.Message

/**
 * 长按消息工具
 * @param type 见底部
 */
class OpenImChatToolInfo(val type: Int, val content: String, val message: Message) {

    /**
     * Seven distinct codes, 0 through 6; as non-const vals, Java reaches them through Companion
     * getters.
     */
    companion object {
        /**
         * 禁言
         */
        val TOOL_TYPE_LIMIT = 0

        /**
         * 撤回
         */
        val TOOL_TYPE_WITHDRAW = 1

        /**
         * 移除群聊
         */
        val TOOL_TYPE_REMOVE_GROUP = 2

        /**
         * 回复
         */
        val TOOL_TYPE_REPLEY = 3

        /**
         * 复制
         */
        val TOOL_TYPE_COPY = 4

        /**
         * 删除
         */
        val TOOL_TYPE_DELETE = 5

        /**
         * 解除禁言
         */
        val TOOL_TYPE_LIMIT_OUT = 6
    }
}
