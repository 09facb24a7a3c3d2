/*
 * Holds the path and url that the upload endpoint returns inside BaseModel.
 */
package com.cyretor.du.im.model

data class ChatFileUploadInfo(val path: String, val url: String)
