package com.cyretor.du.im.model

/**
 * Payload of the backend's unread-message count call; nothing reads its fields.
 */
class UnreadMessageInfo
