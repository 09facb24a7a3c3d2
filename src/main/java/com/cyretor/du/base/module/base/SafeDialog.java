/*
 * Dialog that skips show and dismiss while its host Activity is missing or finishing. It also
 * implements a click handler that does nothing unless a subclass overrides it.
 */
package com.cyretor.du.base.module.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * 宿主 Activity 为空或正在结束时不再显示或关闭的对话框
 */
public abstract class SafeDialog extends BaseDialog implements View.OnClickListener {

    public SafeDialog(@NonNull Context context) {
        super(context);
    }

    public SafeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected SafeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        // Returns silently, so callers get no sign that the dialog stayed open.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        super.dismiss();
    }

    @Override
    public void show() {
        // The same guard as dismiss, so no window is shown for a finishing host.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        super.show();
    }

    @Override
    public void onClick(View v) {
    }
}
