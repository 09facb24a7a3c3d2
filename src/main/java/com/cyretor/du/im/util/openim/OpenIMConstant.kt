/*
 * Holds the chat log tag, the server URLs, the media subfolder names, a message page size and the
 * recording time limits.
 */
package com.cyretor.du.im.util.openim

import com.cyretor.du.base.module.utils.AppConfig

object OpenIMConstant {
    val TAG = "OpenImLogTAG:"

    private val openImHost = "im.dev.chatservice.example"

    /**
     * Both URLs are built once, when the object is first used, from AppConfig.getImHost().
     */
    val ImApiURL = "https://" + AppConfig.getImHost() + "/api"
    val ImWsURL = "wss://" + AppConfig.getImHost() + "/msg_gateway"

    val File_DIR = "/file/"
    val PICTURE_DIR = "/picture/"
    val VIDEO_DIR = "/video/"
    val AUDIO_DIR = "/audio/"

    val OPENIM_MESSAGE_LIMIT = 20

    /**
     * Both limits are in milliseconds: 60000 ms here and 3000 ms below.
     */
    val RECORD_MAX_TIME = 60 * 1000
    val RECORD_MIN_TIME = 3 * 1000
}
