/*
 * A generic message tagged by a string type, with an optional payload that defaults to null.
 */
package com.cyretor.du.base.module.bean.eventbus

data class EventBusMessage<T>(
    var type : String,
    var data : T? = null
)
