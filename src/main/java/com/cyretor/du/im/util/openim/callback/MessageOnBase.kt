package com.cyretor.du.im.util.openim.callback

import android.content.Context
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.util.openim.ErrorCodeUtil
import io.openim.android.sdk.listener.OnBase

/**
 * SDK callback that shows an error to the user as a toast, in the text ErrorCodeUtil gives its code.
 */
open class MessageOnBase<T>(val context: Context) : OnBase<T> {

    override fun onError(code: Int, error: String?) {
        showContextToast(context, ErrorCodeUtil.getErrorCodeMessage(code, error ?: ""))
    }

    override fun onSuccess(data: T) {
    }
}
