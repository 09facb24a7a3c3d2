/*
 * Shows Toasty messages from a context, view or fragment. It skips null or empty text and hosts
 * without a context. Every call first turns off Toasty's queue, so a new message does not wait
 * behind earlier ones. The nullable top-level twins let Java code pass a host that may be null.
 */
package com.cyretor.du.base.module.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import es.dmoral.toasty.Toasty

fun Context.showContextToast(message: String?) {
    if (message.isNullOrEmpty()) {
        return
    }
    // The Toasty config is global, so this setting also applies to Toasty toasts shown anywhere
    // else in the app.
    Toasty.Config.getInstance().allowQueue(false).apply()
    Toasty.normal(this, message).show()
}

fun View.showViewToast(message: String?) {
    val context = this.context ?: return
    if (message.isNullOrEmpty()) {
        return
    }
    Toasty.Config.getInstance().allowQueue(false).apply()
    Toasty.normal(context, message).show()
}

fun Fragment.showFragmentToast(message: String?) {
    val context = this.context ?: return
    if (message.isNullOrEmpty()) {
        return
    }
    Toasty.Config.getInstance().allowQueue(false).apply()
    Toasty.normal(context, message).show()
}

fun Context.showToast(message: String?) = showContextToast(message)

@JvmName("showFragmentToastOf")
fun showFragmentToast(fragment: Fragment?, message: String?) {
    fragment?.showFragmentToast(message)
}

@JvmName("showViewToastOf")
fun showViewToast(view: View?, message: String?) {
    view?.showViewToast(message)
}

@JvmName("showContextToastOf")
fun showContextToast(context: Context?, message: String?) {
    context?.showContextToast(message)
}
