/*
 * Carries an action, api_code, balance and api_msg, with defaults, and is Java-serializable.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class DiamondsExchangeResultBean(
    var action: String = "",
    var api_code: Int = 0,
    var balance: String = "",
    var api_msg: String = "",
) : Serializable
