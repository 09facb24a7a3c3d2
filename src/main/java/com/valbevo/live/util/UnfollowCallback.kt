/*
 * Handles the reply to an unfollow request the same way as the follow path. On api_code 200 it
 * runs the caller's callback and posts a FollowUser event marked false; otherwise it toasts
 * api_msg or s_deal_fail through the application context.
 */
package com.valbevo.live.util

import android.app.Activity
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.JsonUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus

class UnfollowCallback(
    private val activity: Activity,
    private val callback: () -> Unit,
    private val userId: String?
) : JsonCallback<String>() {
    override fun onSuccess(response: Response<String>?) {
        // Returns before any callback, event or toast once AppStateManager reports the activity
        // invalid.
        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return
        }
        response?.let {
            val body = it.body()
            // A missing api_code defaults to 200, so such a body is treated as success.
            val api_code = JsonUtils.getIntFromString(body, "api_code", 200)
            val string = JsonUtils.getStringFromString(body, "api_msg", "")
            if (api_code == 200) {
                callback.invoke()
                EventBus.getDefault().post(FollowUser (userId!!, false))
            } else {
                Toasty.normal(
                    MyApplication.getGlobalContext(),
                    if (string.isEmpty()) ResourceUtils.getString(R.string.s_deal_fail) else string
                ).show()
            }
        }
    }
}
