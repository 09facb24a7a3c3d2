/*
 * Extension helpers for Android contexts, views and fragments. They check whether the hosting
 * Activity is finishing, resolve colours and strings with a fallback of 0 or "" when no context is
 * attached, convert dp to pixels, and read or set layout sizes. Several extensions have a
 * top-level twin with its own @JvmName so Java code gets a distinct static name.
 */
package com.cyretor.du.base.module.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.BaseApplication
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Any context that is not an Activity, such as the Application, counts as finished.
 */
fun Context.isActivityFinished(): Boolean = if (this is Activity) {
     isFinishing
} else {
    true
}

/**
 * The same check for callers that pass the context; a null context counts as finished.
 */
@JvmName("isContextActivityFinished")
fun isActivityFinished(context: Context?): Boolean = context?.isActivityFinished() ?: true

/**
 * A view whose context is a wrapper rather than the Activity itself also reports finished, because
 * the `is Activity` test fails on the wrapper.
 */
fun View.isViewActivityFinished(): Boolean {
    val context = this.context
    return if (context != null && context is Activity) {
        context.isFinishing
    } else {
        true
    }
}

/** Call form of View.isViewActivityFinished; a null view counts as finished. */
@JvmName("isViewActivityFinishedOf")
fun isViewActivityFinished(view: View?): Boolean = view?.isViewActivityFinished() ?: true

fun Context.getCompatColor(color : Int) = ContextCompat.getColor(this,color)

/**
 * A view with no context yields 0 instead of throwing.
 */
fun View.getColor(color : Int) = this.context?.let { ContextCompat.getColor(it,color) } ?: 0

@JvmName("getColorOfView")
fun getColor(view: View, color: Int) = view.getColor(color)

/**
 * A detached fragment has a null context, so this returns 0 rather than failing.
 */
fun Fragment.getColor(color : Int) = this.context?.let { ContextCompat.getColor(it,color) }?:0

/**
 * A blank string such as " " still counts as non-empty; only null and "" return false.
 */
fun String?.isNonEmpty() = !this.isNullOrEmpty()

@JvmName("isNonEmptyString")
fun isNonEmpty(s: String?) = s.isNonEmpty()

fun Context.getStringRes(res : Int) : String = this.resources.getString(res)

@JvmName("getStringResOf")
fun getStringRes(context: Context, res: Int): String = context.getStringRes(res)

/**
 * Returns "" when the view has no context.
 */
fun View.getString3(res : Int) : String = this.context?.resources?.getString(res) ?: ""

@JvmName("getString3Of")
fun getString3(view: View?, res: Int): String = view?.getString3(res) ?: ""

fun Fragment.getString2(res: Int) : String = this.context?.resources?.getString(res) ?: ""

fun Context.getColor(color: Int) = ContextCompat.getColor(this, color)

@JvmName("getColorOf")
fun getColor(context: Context, color: Int) = ContextCompat.getColor(context, color)

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

/**
 * Same test as isNonEmpty.
 */
fun String?.isStrNotNull() = !this.isNullOrEmpty()

/** dp to px on the application's display. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Rounds to the nearest pixel: at density 2.75, 10.dp is 27.5 + 0.5, which truncates to 28.
 */
val Int.dp: Int get() = dpToPx(this)

/**
 * The Float form keeps the fraction with no rounding: at density 2, 1.5f.dp is 3.0f.
 */
val Float.dp: Float get() = this * Resources.getSystem().displayMetrics.density

/** A size in dp, as written; `.dp` turns it into px. */
val Int.size: Int get() = this

const val viewVisible = View.VISIBLE

/**
 * Hidden here means GONE, so the view also gives up its layout space.
 */
const val viewHidden = View.GONE

fun defaultVisibility() = View.GONE

const val wrap_content = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Reading returns wrap_content when there are no layout params; writing creates plain
 * ViewGroup.LayoutParams in that case.
 */
var View.layout_width: Int
    get() = layoutParams?.width ?: wrap_content
    set(value) {
        // Assigning layoutParams back, rather than only changing width, makes the view request a
        // new layout.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(wrap_content, wrap_content)).also { it.width = value }
    }

var View.layout_height: Int
    get() = layoutParams?.height ?: wrap_content
    set(value) {
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(wrap_content, wrap_content)).also { it.height = value }
    }

/** The id of the view named by this string in the app's resources ("parent" is the parent). */
fun String.toLayoutId(): Int = if (this == "parent") {
    ConstraintLayout.LayoutParams.PARENT_ID
} else {
    // getIdentifier returns 0 when no id resource has this name.
    BaseApplication.getInstance().resources.getIdentifier(this, "id", BaseApplication.getInstance().packageName)
}
