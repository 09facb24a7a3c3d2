/*
 * Stand-in for Anko commons' Dimensions (org.jetbrains.anko:anko-commons, not served here): dp to pixels
 * with the display's density.
 */
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)
