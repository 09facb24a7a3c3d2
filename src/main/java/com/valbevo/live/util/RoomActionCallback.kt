/*
 * Reports a room action's result as a toast, using the server text when it is non-empty and a
 * stock fail or success string otherwise.
 */
package com.valbevo.live.util

import android.content.Context
import android.text.TextUtils
import com.valbevo.live.R
import com.valbevo.live.view.popup.UserDetailsPopup
import com.cyretor.du.base.module.utils.showContextToast
import v2.HttpCallback

class RoomActionCallback(
    private val context: Context,
    private val userDetailsPopup: UserDetailsPopup?
) : HttpCallback {

    override fun onError(error: String?) {
        showContextToast(
            context,
            if (TextUtils.isEmpty(error)) context.getString(R.string.s_deal_fail) else error
        )
    }

    override fun onSuccess(str: String?) {
        showContextToast(
            context,
            if (TextUtils.isEmpty(str)) context.getString(R.string.s_deal_success) else str
        )
        // Only success closes the user details popup; after an error it stays open.
        userDetailsPopup?.dismiss()
    }
}
