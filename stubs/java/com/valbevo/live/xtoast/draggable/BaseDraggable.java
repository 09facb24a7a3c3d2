/*
 * Part of the stand-in for the XToast floating-window library the app carries under com.valbevo.live.xtoast
 * (its own copy is not in the sources): dragging the window's content moves the window.
 */
package com.valbevo.live.xtoast.draggable;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseDraggable implements View.OnTouchListener {

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View root;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public void start(WindowManager windowManager, WindowManager.LayoutParams params, View root) {
        this.windowManager = windowManager;
        this.params = params;
        this.root = root;
        root.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                return false;
            case MotionEvent.ACTION_MOVE:
                move(downX + horizontalSign() * (int) (event.getRawX() - downRawX),
                        downY + verticalSign() * (int) (event.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease();
                return Math.abs(event.getRawX() - downRawX) > 10 || Math.abs(event.getRawY() - downRawY) > 10;
            default:
                return false;
        }
    }

    /** Offsets grow away from the gravity's edge, so a drag towards that edge lowers them. */
    private int horizontalSign() {
        return (params.gravity & android.view.Gravity.END) == android.view.Gravity.END ? -1 : 1;
    }

    private int verticalSign() {
        return (params.gravity & android.view.Gravity.BOTTOM) == android.view.Gravity.BOTTOM ? -1 : 1;
    }

    protected void move(int x, int y) {
        params.x = Math.max(0, x);
        params.y = Math.max(0, y);
        if (root.isAttachedToWindow()) {
            windowManager.updateViewLayout(root, params);
        }
    }

    protected WindowManager.LayoutParams params() {
        return params;
    }

    protected View root() {
        return root;
    }

    protected void onRelease() {
    }
}
