/*
 * Pairs a nullable event type key with a nullable string value, and is Serializable.
 */
package com.valbevo.live.event

import java.io.Serializable

data class EventMessage(
    var type: String? = null,
    var value: String? = null
):Serializable
