/*
 * Shows and hides the soft keyboard for a given view through InputMethodManager, using a lazily
 * created shared instance. The two-argument show and hide calls attach a ResultReceiver. When the
 * IME reports the opposite of the requested state, that receiver calls toggleSoftInput once more
 * to flip it. The overloads that take a ResultReceiver leave that reaction to the caller. Every
 * method returns quietly when the input method service is unavailable.
 */
package com.cyretor.du.im.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/****
 * 软键盘工具类
 *
 *
 */
public class KeyboardHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static KeyboardHelper instance;

    public static KeyboardHelper getInstance() {
        if (instance == null) {
            synchronized (KeyboardHelper.class) {
                if (instance == null)
                    instance = new KeyboardHelper();
            }
        }
        return instance;
    }

    /**
     * 关闭键盘
     */
    public void hideSoftInput(final Activity activity, @NonNull View editText) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        // The window token ties the hide request to the window that holds editText; flag 0 asks
        // for a normal hide.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0,
                new ResultReceiver(new Handler()) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        // A toggle is issued only when the IME reports the keyboard as still
                        // shown or shown.
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN
                                || resultCode == InputMethodManager.RESULT_SHOWN) {
                            // 再切换一次键盘状态
                            toggleSoftInput(activity);
                        }
                    }
                });
    }

    /**
     * 显示键盘
     */
    public void showSoftInput(final Activity activity, @NonNull View editText) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;
        // The IME serves only the focused view, so editText is made focusable and given focus
        // before the request.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Showing was requested, so a hidden or unchanged-hidden result gets one more
                // toggle.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput(activity);
                }
            }
        });
        // This forced toggle is sent at once, without waiting for the receiver's result above.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 切换一次键盘的显示状态
     */
    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flags 0 and 0 toggle the keyboard without forcing either state.
        imm.toggleSoftInput(0, 0);
    }

    /**
     * Callback pair for keyboard show and hide events, visible only within this package.
     */
    interface KeyboardHelperCallBack {
        /***
         * 弹出键盘
         **/
        void showSoftInput();

        /***
         * 隐藏键盘
         **/
        void hideSoftInput();
    }

    /**
     * Same hide request, but the caller's receiver gets the IME result and no toggle follows from
     * here.
     */
    public void hideSoftInput(final Activity activity, View editText, @NonNull ResultReceiver resultReceiver) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0,
                resultReceiver);
    }

    /**
     * Same focus, show and forced-toggle steps; reacting to the IME result is left to the caller's
     * receiver.
     */
    public void showSoftInput(final Activity activity, @NonNull View editText, ResultReceiver resultReceiver) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0, resultReceiver
                );
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
