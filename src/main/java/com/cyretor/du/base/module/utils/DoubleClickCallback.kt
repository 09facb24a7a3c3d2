/*
 * Ignores the view it is invoked with and always passes the captured view to onDoubleClick.
 */
package com.cyretor.du.base.module.utils

import android.view.View

/**
 * 1.双击回调
 * */
internal class DoubleClickCallback(private val onDoubleClick: (View) -> Unit, private val view: View) :
    (View?) -> Unit {
    override fun invoke(it: View?) {
        onDoubleClick.invoke(view)
    }
}
