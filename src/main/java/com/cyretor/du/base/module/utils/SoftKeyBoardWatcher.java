/*
 * Detects the soft keyboard opening and closing by watching how tall the window's visible frame is
 * after each layout pass. The first measurement becomes the baseline, and a drop or rise of more
 * than 200 px is reported with its size and then becomes the new baseline.
 */
package com.cyretor.du.base.module.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 虚拟键盘监听
 */
public class SoftKeyBoardWatcher {
    private View decorView;
    private OnSoftKeyBoardChangeListener listener;


    /**
     * Last accepted visible height; 0 means nothing has been measured yet.
     */
    int visibleHeight;

    public SoftKeyBoardWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (SoftKeyBoardWatcher.this.visibleHeight == 0) {
                    SoftKeyBoardWatcher.this.visibleHeight = visibleHeight;
                    return;
                }
                if (SoftKeyBoardWatcher.this.visibleHeight == visibleHeight) {
                    return;
                }
                // Example: baseline 1800 and new height 1000 give 800 > 200, so
                // onKeyboardShown(800) fires and 1000 becomes the baseline; going back to 1800
                // then reports onKeyboardHidden(800).
                if (SoftKeyBoardWatcher.this.visibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(SoftKeyBoardWatcher.this.visibleHeight - visibleHeight);
                    }
                    SoftKeyBoardWatcher.this.visibleHeight = visibleHeight;
                    return;
                }
                // A shift of 200 px or less in either direction reports nothing and leaves the
                // baseline as it was.
                if (visibleHeight - SoftKeyBoardWatcher.this.visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - SoftKeyBoardWatcher.this.visibleHeight);
                    }
                    SoftKeyBoardWatcher.this.visibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * The watcher object is not returned; its global layout listener stays registered on the decor
     * view's tree.
     */
    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
