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

/** True when this view was clicked less than interval ms ago (see ClickUtils.isViewFastClickWithin). */
fun View.isViewFastClickWithin(interval: Long = 500L): Boolean = ClickUtils.isViewFastClickWithin(this, interval)
