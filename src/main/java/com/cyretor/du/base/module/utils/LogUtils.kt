/*
 * Provides plain and tagged logging entry points, each exposed to Java as a static method through
 * @JvmStatic. Arguments are still evaluated at the call site, so building a string for a call
 * costs time even though nothing is written.
 */
package com.cyretor.du.base.module.utils

/**
 * log info. Output is disabled; all methods are no-ops.
 */
object LogUtils {

    private const val TEST_LOG_INFO = "test log info"

    private const val NO_INFO = "no info"


    @JvmStatic
    fun logVerbose(s: String?) {
    }

    @JvmStatic
    fun logTagged(tag: String, s: String?) {
    }

    @JvmStatic
    fun logInfo(s: String?) {
    }

    @JvmStatic
    fun logDebug(s: String?) {
    }

    @JvmStatic
    fun logMessage(content: String) {
    }

    @JvmStatic
    fun logWarning(s: String?) {
    }

    @JvmStatic
    fun logError(s: String?) {
    }

    @JvmStatic
    fun logD(tag: String?, s: String?) {
    }

    @JvmStatic
    fun d(tag: String?, s: String?) {
    }

    @JvmStatic
    fun logI(tag: String?, s: String?) {
    }

    @JvmStatic
    fun logTaggedVerbose(s: String?) {
    }
}

/**
 * Top-level shortcut so Kotlin code can call logVerbose without the object name.
 */
fun logVerbose(s: String?) = LogUtils.logVerbose(s)
