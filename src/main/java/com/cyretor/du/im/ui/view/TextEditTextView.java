/*
 * EditText that reports a back-key release, caught before the input method sees it, to an optional
 * listener and otherwise handles keys as EditText does. The event is still passed on after the
 * listener runs, so normal back handling, such as closing the keyboard, goes ahead.
 */
package com.cyretor.du.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Description: 自定义的EditText textView，主要是为了能监听键盘hide
 */
public class TextEditTextView extends EditText {

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, so key-down handling is the same as EditText's.
        return super.onKeyDown(keyCode, event);
    }

    OnKeyBoardHideListener onKeyBoardHideListener;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A back-key release seen before the IME is treated as the keyboard hiding. The listener
        // is called only when one has been set.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // EditText still processes the event here, but its result is ignored in favour of the
            // false below.
            super.onKeyPreIme(keyCode, event);
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            // Returning false marks the event unhandled, so it still travels on to the input
            // method and the rest of back handling.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * 设置返回键监听
     */
    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.onKeyBoardHideListener = listener;
    }

    /**
     * key返回键，需要准备在这里定义接口，
     * 在Activity等调用实例实现他。
     *
     */
    public interface OnKeyBoardHideListener {
        /**
         * Receives the back key code and the release event that triggered the call.
         */
        public void onKeyHide(int keyCode, KeyEvent event);
    }
}
