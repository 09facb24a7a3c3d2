/*
 * Shows a two-button confirmation dialog. showConfirm stores the title, message and both listeners
 * in fields, and createDialog then reads those fields into an AlertDialog.Builder, so the fields
 * must be set before createDialog runs. The cancel flag given to the constructor applies to the
 * dialog that is shown, which is a new one built on each call rather than this instance.
 */
package com.cyretor.du.base.module.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cyretor.du.base.module.R;

public class ConfirmDialog extends AlertDialog {

    // 上下文
    private Context context;

    // 标题
    private String title;

    // 内容
    private String message;

    // 是否可取消
    private boolean cancelable;

    // 确认按钮监听
    private OnClickListener positiveListener;

    // 取消按钮监听
    private OnClickListener negativeListener;

    /**
     * cancelable: 是否可取消
     */
    public ConfirmDialog(Context context, boolean cancelable) {
        super(context);
        this.context = context;
        this.cancelable = cancelable;
    }

    /**
     * 创建对话框
     */
    public Dialog createDialog() {
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Button labels come from string resources, and a null listener leaves the button with its
        // default dismiss behaviour.
        builder.setPositiveButton(context.getString(R.string.s_base_action_sure), positiveListener);
        builder.setNegativeButton(context.getString(R.string.s_base_action_cancel), negativeListener);
        return builder.create();
    }

    /**
     * 显示确认对话框
     */
    public void showConfirm(String title, String message, DialogInterface.OnClickListener positiveListener,
                            DialogInterface.OnClickListener negativeListener) {
        this.title = title;
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        Dialog dialog = createDialog();
        // One flag controls both cancelling with the back button and cancelling by a touch outside
        // the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
