/*
 * Activity helpers that convert dp to pixels and set or clear FLAG_SECURE on an Activity's window.
 * Android uses that flag to keep a window's content out of screenshots and screen recordings.
 */
package com.cyretor.du.im.util.openim

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.WindowManager
import com.cyretor.du.base.module.utils.UserStorage

object OpenImOtherUtil {
    /**
     * A null, finishing or destroyed activity counts as destroyed, so its window is left alone.
     */
    private fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    fun dp2px (dp: Float): Float {
        // Uses system display metrics; at density 2.0, 10 dp gives 20 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * 限制录屏
     */
    fun limitScreenRecording(activity: Activity, lupingCode: String) {
        if (isDestroy(activity)) {
            return
        }
        // The window is secured only when lupingCode is "0" and the stored recording value is also
        // "0"; every other combination clears the flag.
        if (lupingCode == "0") {
            if (UserStorage.getInstance()
                    .getIsRecording(activity) == "0"
            ) {
                activity.window
                    .addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window
                    .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            activity.window
                .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
