/*
 * Mutable type, value and duration, all Strings, like the type codes below.
 */
package com.cyretor.du.im.model

class OpenImCustomMsgInfo(var type: String, var value: String,var duration : String ) {

    companion object {
        val TYPE_ERROR = "1"
        val TYPE_PICTURE = "2"
        val TYPE_AUDIO = "3"
        val TYPE_EMOJI = "4"
    }

}
