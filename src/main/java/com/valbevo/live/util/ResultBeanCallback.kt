/*
 * Turns the reply to a nudge request into a toast. On api_code 200 it shows the s_ni_pailexia text
 * followed by the nickname, otherwise the server's api_msg, and a network error text when the body
 * is null.
 */
package com.valbevo.live.util

import android.app.Activity
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import es.dmoral.toasty.Toasty

class ResultBeanCallback(
    private val activity: Activity,
    private val nickname: String?
) : JsonCallback<ResultBean>() {
    override fun onSuccess(response: Response<ResultBean>?) {
        val body = response?.body()
        if (body != null) {
            // The activity check runs only when a body exists, so the network error toast below is
            // shown without it.
            if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                return
            }
            if (body.api_code == 200) {
                Toasty.normal(
                    activity,
                    "${activity.getString(R.string.s_ni_pailexia)}${nickname}"
                ).show()
            } else {
                Toasty.normal(
                    activity,
                    body.api_msg
                ).show()
            }
        } else {
            Toasty.normal(
                activity,
                activity.getString(R.string.s_net_work_error)
            ).show()
        }
    }
}
