/*
 * Pairs any data value with an optional click action that receives a view and that data.
 */
package com.cyretor.du.base.module.utils

import android.view.View

class ViewClickData(
    var data: Any?,
    var action: ((View?, Any?) -> Unit)? = null,
)
