package com.cyretor.du.im.model

/**
 * The chat server login token that the app's backend hands out (api/im/getChatToken).
 */
class OpenImTokenInfo(var chat_token: String)
