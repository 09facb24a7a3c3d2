/*
 * Two nullable hot values that start as null rather than as empty strings.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class RoomHotBean(
        var hotValue: String? = null,
        var hotType: String? = null,
) : Serializable
