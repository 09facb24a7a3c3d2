package com.cyretor.du.base.module.utils

import android.view.View

/**
 * The clicked view is dropped, because block takes no arguments.
 */
fun View.setOnClick(block: () -> Unit) {
    this.setOnClickListener {
        block()
    }
}
