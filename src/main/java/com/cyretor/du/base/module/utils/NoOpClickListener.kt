/*
 * Shared click handler whose invoke does nothing.
 */
package com.cyretor.du.base.module.utils

import android.view.View

/**
 * 1.一个空点击事件，直接返回
 * */
internal object NoOpClickListener : (View) -> Unit {
    override fun invoke(it: View) {

    }
}
