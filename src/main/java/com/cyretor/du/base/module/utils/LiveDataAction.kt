/*
 * Holds a LiveData and an untyped callback together; both fields are optional and mutable.
 */
package com.cyretor.du.base.module.utils

import androidx.lifecycle.LiveData

class LiveDataAction(
    var liveData: LiveData<*>? = null,
    var action: ((Any?) -> Unit)? = null,
)
