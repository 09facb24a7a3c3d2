package com.cyretor.du.base.module.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Non-Activity contexts always report finished.
 */
fun Context.isActivityFinished(): Boolean = if (this is Activity) {
     isFinishing
} else {
    true
}

fun View.isViewActivityFinished(): Boolean {
    val context = this.context
    // A view whose context is not itself an Activity, such as a wrapper, counts as finished.
    return if (context != null && context is Activity) {
        context.isFinishing
    } else {
        true
    }
}

fun Context.getCompatColor(color : Int) = ContextCompat.getColor(this,color)

fun View.getColor(color : Int) = this.context?.let { ContextCompat.getColor(it,color) } ?: 0

/**
 * Returns 0 rather than a color when the fragment is detached.
 */
fun Fragment.getColor(color : Int) = this.context?.let { ContextCompat.getColor(it,color) }?:0

fun String?.isNonEmpty() = !this.isNullOrEmpty()

fun Context.getStringRes(res : Int) : String = this.resources.getString(res)

fun View.getString3(res : Int) : String = this.context?.resources?.getString(res) ?: ""

/**
 * Returns an empty string when the fragment has no context.
 */
fun Fragment.getString2(res: Int) : String = this.context?.resources?.getString(res) ?: ""
