/*
 * Builds loading dialogs from the loading_dialog layout, each with an animated image and a
 * message. The last built Dialog and its frame animation are kept in static fields so that release
 * or dismiss can close it later. No builder calls show, so the caller must show the returned
 * Dialog. A dismiss listener clears the static fields only when the dismissed dialog is still the
 * latest one, so closing an older dialog leaves a newer one tracked.
 */
package com.cyretor.du.base.module.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.R;

/**
 * @Funtion: 加载后台数据时dialog
 */
public class LoadingDialog {

    /**
     * Holds only the most recently built dialog; building another overwrites the reference without
     * closing the first.
     */
    private static Dialog loadingDialog;

    /**
     * Set only by showLoadingDialog; the other builders leave any earlier value in place.
     */
    private static AnimationDrawable loadingAnimation;

    public static Dialog showLoadingDialog(Context context, String msg) {
        // Inflated with a null parent, so the layout parameters come from setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog,
                null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字

        // The loading drawable has to be a frame animation, or the cast to AnimationDrawable below
        // throws ClassCastException.
        imageView.setBackgroundResource(R.drawable.loading);
        // 获取ImageView上的动画背景
        loadingAnimation = (AnimationDrawable) imageView.getBackground();

        // 开始动画
        loadingAnimation.start();

        tipTextView.setText(msg);// 设置加载信息

        loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        // Registered before the dialog is ever shown, so the static fields are cleared on every
        // dismiss path, including cancel by the back key.
        clearOnDismiss(loadingDialog);

        loadingDialog.setCancelable(true);// 可以用"返回键"取消
        // Taps outside the dialog are ignored, so only the back key or code can close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;

    }

    /** Same as showLoadingDialog: built, not shown. */
    public static Dialog create(Context context, String msg) {
        return showLoadingDialog(context, msg);
    }

    public static Dialog createDialog(Context context, String msg) {
        return showLoadingDialog(context, msg);
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        return showLoadingDialog(context, msg);
    }

    /** Closes the dialog last built, if it shows, and stops its animation. */
    public static void release() {
        // The reference is cleared even when the dialog is not showing, so a dialog that was built
        // but never shown is also forgotten.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        stopLoadingAnimation();
    }

    public static void dismiss() {
        release();
    }

    public static Dialog showAnimationLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog,
                null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字

        // This variant rotates the image with a view animation rather than a frame animation, so
        // loadingAnimation is left untouched.
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_anima));

        tipTextView.setText(msg);// 设置加载信息
        loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        clearOnDismiss(loadingDialog);

        loadingDialog.setCancelable(true);// 可以用"返回键"取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;

    }

    public static void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            if (loadingAnimation.isRunning()) {
                loadingAnimation.stop();
            }
            // Cleared after stopping, so a repeated call does nothing.
            loadingAnimation = null;
        }
    }

    private static void clearOnDismiss(final Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Identity check: dismissing an older dialog must not clear fields that now belong
                // to a newer one.
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                    loadingAnimation = null;
                }
            }
        });
    }

    public static Dialog showGifLoadingDialog(Context context, String msg) {
        // Any exception while building, for example a null context reaching the inflater, makes
        // this return null instead of a dialog.
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字
            tipTextView.setTextColor(Color.parseColor("#ffffff"));
            if (context != null) {
                Glide.with(context).load("file:///android_asset/" + "ep" + "/" + "tuzipao" + ".gif").into(imageView);
            }

            tipTextView.setText(msg);// 设置加载信息
            // Unlike the other builders, this one uses style_dialog and sets the tip text to
            // white.
            loadingDialog = new Dialog(context, R.style.style_dialog);// 创建自定义样式dialog
            clearOnDismiss(loadingDialog);

            loadingDialog.setCancelable(true);// 可以用"返回键"取消
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            return loadingDialog;
        } catch (Exception e) {
            return null;
        }
    }

}
