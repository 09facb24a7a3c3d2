/*
 * Stand-in for the XToast floating-window library the app carries under com.valbevo.live.xtoast (its own copy
 * is not in the sources). Built on an Activity it is a window of that activity; built on the Application it is
 * an overlay window, which needs the SYSTEM_ALERT_WINDOW permission the app asks for first.
 */
package com.valbevo.live.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valbevo.live.xtoast.draggable.BaseDraggable;

public class XToast {

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout root;
    private BaseDraggable draggable;
    private boolean showing;

    public XToast(Activity activity) {
        this(activity, WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public XToast(Application application) {
        // The overlay type is used on every API level here. The library falls back to an older
        // window type before Android 8.0, where TYPE_APPLICATION_OVERLAY does not exist.
        this(application, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    private XToast(Context context, int type) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        root = new FrameLayout(context);
        params.type = type;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public XToast setContentView(View view) {
        root.removeAllViews();
        root.addView(view);
        return this;
    }

    public XToast setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, root, false));
    }

    public XToast setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public XToast setYOffset(int yOffset) {
        params.y = yOffset;
        return update();
    }

    public XToast setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        draggable.start(windowManager, params, root);
        return this;
    }

    public XToast setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public <V extends View> V findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        windowManager.addView(root, params);
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void cancel() {
        if (showing) {
            windowManager.removeViewImmediate(root);
            showing = false;
        }
    }

    private XToast update() {
        if (showing) {
            windowManager.updateViewLayout(root, params);
        }
        return this;
    }
}
