package com.cyretor.du.im.model

/**
 * One row of the chat settings list: its kind, the label on the left and the value on the right.
 */
class OpenImSettingToolInfo(val type: Int, val content: String, var rightContent: String) {
    var groupOwner = false
    val isGroupOwner: Boolean
        get() = groupOwner
    var isBlacklist = false
    var groupStatus = 0

    companion object {
        val TYPE_QM = 0
        val TYPE_CKQCY = 1
        val TYPE_CYGL = 2
        val TYPE_GLYSZ = 3
        val TYPE_QXXJY = 4
        val TYPE_SCXXJL = 5
        val TYPE_TCQL = 6
        val TYPE_JB = 7
        val TYPE_LH = 8
        val TYPE_LHLB = 9
    }
}
