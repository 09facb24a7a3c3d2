package com.cyretor.du.im.util.openim.callback;

import android.content.Context;

import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.im.util.openim.ErrorCodeUtil;

import io.openim.android.sdk.listener.OnBase;

/**
 * SDK callback that shows an error to the user as a toast, in the text ErrorCodeUtil gives its code.
 */
public class MessageOnBase<T> implements OnBase<T> {
    protected final Context context;

    public MessageOnBase(Context context) {
        this.context = context;
    }

    @Override
    public void onError(int code, String error) {
        ToastKt.showContextToast(context, ErrorCodeUtil.INSTANCE.getErrorCodeMessage(code, error == null ? "" : error));
    }

    @Override
    public void onSuccess(T data) {
    }
}
