/*
 * Base for app dialogs: it keeps the host Activity, sizes and places its window as fractions of
 * the screen, and runs a fixed chain of setup hooks when the dialog is created. The constructors
 * capture the Activity, applyLayout and its shortcuts edit the window attributes, and onCreate
 * drives the hooks in order. Subclasses must supply initViews, onSetupListeners and
 * onLoadComplete, while the other hooks default to doing nothing.
 */
package com.cyretor.du.base.module.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.cyretor.du.base.module.R;

import java.lang.reflect.Field;

import lib.util.ScreenUtils;

/**
 * 对话框基类，onCreate 中按固定顺序调用各初始化回调
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Host Activity captured at construction; SafeDialog checks it before showing or dismissing.
     */
    private Activity activity;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; this constructor
     * applies the CommonDialog theme.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        this.activity = (Activity) context;
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.activity = (Activity) context;
    }

    /**
     * Centers the window and lets an outside touch dismiss it; width and height are screen
     * fractions, as in applyLayout.
     */
    public void setSize(float width, float height) {
        applyLayout(width, height, Gravity.CENTER, true);
    }

    public void setSizeGravity(float width, float height, int gravity) {
        applyLayout(width, height, gravity, true);
    }

    /**
     * Values above 0 are fractions of the screen, so a width of 0.8 on a 1080-pixel-wide display
     * gives params.width = (int) 864.0 = 864. A value of 0 or below leaves that dimension
     * unchanged. The window background is also replaced with the transparent drawable resource.
     */
    public void applyLayout(float width, float height, int gravity, boolean canceledOutside) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A gravity of NO_GRAVITY is treated as CENTER, so the window never falls back
        // to its default placement.
        if (gravity == Gravity.NO_GRAVITY) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(gravity);
        }

        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        setCanceledOnTouchOutside(canceledOutside);
        // 宽高按屏幕比例设置，小于等于 0 时保持原值
        if (width > 0) {
            params.width = (int) (width * ScreenUtils.getDisplayMetrics3(getContext()).widthPixels);
        }
        if (height > 0) {
            params.height = (int) (height * ScreenUtils.getDisplayMetrics3(getContext()).heightPixels);
        }
        // The size changes are made on the params object and only reach the window when it is
        // written back here.
        window.setAttributes(params);
    }

    /**
     * 设置窗口动画，如进入退出动画
     */
    public void setWindowAnimation(@StyleRes int resid) {
        Window window = getWindow();
        window.setWindowAnimations(resid);
    }

    /**
     * Follows the same rule as applyLayout, where 0 (Gravity.NO_GRAVITY) becomes CENTER, but it
     * changes only placement and not size or outside-touch handling.
     */
    public void setGravity(int gravity) {
        if (gravity == 0) {
            getWindow().setGravity(Gravity.CENTER);
        } else {
            getWindow().setGravity(gravity);
        }
    }

    /**
     * Every hook gets the same saved state, and the order is fixed: views are built before
     * listeners, data and observers, and onLoadComplete runs last. Moving a hook earlier would let
     * it run before the views it uses exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare(savedInstanceState);
        initViews(savedInstanceState);
        onBindViews(savedInstanceState);
        onSetupViews(savedInstanceState);
        onSetupListeners(savedInstanceState);
        onSetupExtras(savedInstanceState);
        onAfterInit(savedInstanceState);
        onSetupData(savedInstanceState);
        onSetupAdapters(savedInstanceState);
        onSetupBehaviors(savedInstanceState);
        initData(savedInstanceState);
        onSetupObservers(savedInstanceState);
        onLoadComplete(savedInstanceState);
    }

    // 遍历本类声明的字段，读取其值并判断是否为 View
    public void checkFieldViews() {
        Class<?> ac = getClass();
        Field[] fields = ac.getDeclaredFields();
        if (null == fields || fields.length <= 0) {
            return;
        }
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object obj = field.get(this);

                if (null == obj) {
                    continue;
                }
                boolean isView = obj instanceof View;

            } catch (Exception e) {
            }
        }
    }

    protected void onPrepare(Bundle savedInstanceState) {
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void onBindViews(Bundle savedInstanceState) {
    }

    protected void onSetupViews(Bundle savedInstanceState) {
    }

    protected abstract void onSetupListeners(Bundle savedInstanceState);

    protected void onSetupExtras(Bundle savedInstanceState) {
    }

    protected void onAfterInit(Bundle savedInstanceState) {
    }

    protected void onSetupData(Bundle savedInstanceState) {
    }

    protected void onSetupAdapters(Bundle savedInstanceState) {
    }

    protected void onSetupBehaviors(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void onSetupObservers(Bundle savedInstanceState) {
    }

    protected abstract void onLoadComplete(Bundle savedInstanceState);

    public Activity getActivity() {
        return activity;
    }
}
