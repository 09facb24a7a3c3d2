/*
 * Top-level Kotlin wrappers that pass boolean preference reads and writes straight to PrefsHelper.
 */
package com.cyretor.du.base.module.utils

fun getBooleanPref(entry: String, defaultValue: Boolean, fileName: String): Boolean =
    PrefsHelper.getBooleanPref(entry, defaultValue, fileName)

fun putBooleanPref(entry: String, value: Boolean, fileName: String) =
    PrefsHelper.putBooleanPref(entry, value, fileName)
