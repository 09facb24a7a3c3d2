/*
 * Sends a non-empty message to the Bugly crash service as a caught exception and ignores null or
 * empty content.
 */
package com.cyretor.du.base.module.utils

import com.tencent.bugly.crashreport.CrashReport

object CrashReporter {

    fun reportException(content: String? = null) {
        if (content.isNonEmpty()) {
            CrashReport.postCatchedException(Throwable(content))
        }
    }
}
