package com.valbevo.live.bean

import java.io.Serializable

/**
 * 贵族权益
 */
class NoblePrivilegeTxt(var txt: String? = null, var key: Array<String>? = null) : Serializable {
}
