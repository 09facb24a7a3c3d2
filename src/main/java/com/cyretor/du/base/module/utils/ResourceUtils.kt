/*
 * Resolves colours and strings from resources, falling back to the application instance when the
 * passed context or view is null. Strings become "" rather than null when nothing resolves. The
 * top-level functions forward to the object so Kotlin code can call them unqualified.
 */
package com.cyretor.du.base.module.utils

import android.content.Context
import android.view.View
import com.cyretor.du.base.module.BaseApplication

object ResourceUtils {

    @JvmStatic
    fun getColor(resId: Int): Int {
        return getColor(BaseApplication.getInstance(), resId)
    }

    @JvmStatic
    fun getColor(context: Context?, resId: Int): Int {
        var localContext = context
        if (localContext == null) {
            // The elvis returns 0 when the application instance is also null.
            localContext = BaseApplication.getInstance() ?: return 0
        }
        // This calls Context's own member getColor, because a member always wins over a same-named
        // extension such as the one in Context.kt.
        return localContext.getColor(resId)
    }

    /** The colour as "#AARRGGBB", for Color.parseColor. */
    @JvmStatic
    fun getColorString(resId: Int): String = String.format("#%08X", getColor(resId))

    @JvmStatic
    fun getAppString(resId: Int): String = getString(resId)

    @JvmStatic
    fun string(resId: Int): String = getString(resId)

    @JvmStatic
    fun getString(view: View?, resId: Int): String = getString(view?.context, resId)

    @JvmStatic
    fun getString(resId: Int): String {
        return getString(BaseApplication.getInstance(), resId)
    }

    @JvmStatic
    fun getString(context: Context?, resId: Int): String {
        var string = context?.getString(resId)
        // A null result here comes only from a null context, so the lookup is retried on the
        // application.
        if (string == null) {
            string = BaseApplication.getInstance()?.getString(resId)
        }
        // Returns "" when both the context and the application are missing.
        return string ?: ""
    }

}

fun getString(resId: Int): String = ResourceUtils.getString(resId)

fun getString(context: Context?, resId: Int): String = ResourceUtils.getString(context, resId)

fun getString(view: View?, resId: Int): String = ResourceUtils.getString(view?.context, resId)

fun getResString(resId: Int): String = ResourceUtils.getString(resId)
