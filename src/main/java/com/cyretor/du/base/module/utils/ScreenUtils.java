/*
 * Static helpers for screen size, dp/px conversion and on-screen hit tests, all reading the
 * DisplayMetrics of the given context's resources. Content height is the screen height minus the
 * status bar height, which is looked up by reflection and falls back to 0 on any failure. The hit
 * tests compare screen coordinates with the view's position from getLocationOnScreen and its
 * current width and height.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * 屏幕相关常用工具类
 */
public class ScreenUtils {

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * Returns the exact ratio of available content height and the actual device size
     */
    public static float getContentHeightRatio(Context context) {
        // Float division; e.g. a content height of 2280 out of 2340 pixels gives about 0.974.
        return (float) getContentHeight(context) / (float) getDisplayMetrics2(context).heightPixels;
    }

    /**
     * Returns the ratio of screen width to screen height
     */
    public static float getScreenRatio(Context context) {
        return (float) getDisplayMetrics2(context).widthPixels / (float) getDisplayMetrics2(context).heightPixels;
    }

    /**
     * Returns the screen height minus the status bar height
     */
    public static int getContentHeight(Context context) {
        return getDisplayMetrics2(context).heightPixels - getStatusBarHeight(context);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the status_bar_height id from the internal dimen class by reflection and
            // resolves it to pixels through the context; any exception returns 0, which makes the
            // content height equal to the full screen height.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
            return 0;
        }
        return sbar;
    }

    public static int dip2px(float dpValue, Context context) {
        final float scale = getDisplayMetrics2(context).density;
        // e.g. 16 dp at density 2.75 gives 16 × 2.75 + 0.5 = 44.5, truncated to 44.
        return scaleToPx(dpValue, scale);
    }

    public static int px2dip(float pxValue, Context context) {
        final float scale = getDisplayMetrics2(context).density;
        return scaleToDp(pxValue, scale);
    }


    public static float getViewOffsetX(View view, View originView) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int originLocation[] = new int[2];
        originView.getLocationOnScreen(originLocation);
        // Difference of the left edges in screen pixels; a positive value means view lies to the
        // right of originView.
        return location[0] - originLocation[0];
    }

    public static float getViewOffsetY(View view, View originView) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int originLocation[] = new int[2];
        originView.getLocationOnScreen(originLocation);
        return location[1] - originLocation[1];
    }

    /**
     * 判断某点是否在某一View区域内
     */
    public static boolean isPointInView(View view, Point p) {
        float X = p.x;
        float Y = p.y;
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        float top = location[1];
        float botm = top + view.getHeight();
        float left = location[0];
        float rght = left + view.getWidth();
        // The comparisons are strict, so a point exactly on an edge counts as outside; e.g. a view
        // 100 wide at x 50 accepts x only strictly between 50 and 150.
        if ((left < X && X < rght) && (top < Y && Y < botm)) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 判断某一事件是否在某一view中
     */
    public static boolean isTouchInView(View v, MotionEvent ev) {
        // Raw coordinates are screen based, like getLocationOnScreen, so the test does not depend
        // on which view received the event.
        float X = ev.getRawX();
        float Y = ev.getRawY();
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        float top = location[1];
        float botm = top + v.getHeight();
        float left = location[0];
        float right = left + v.getWidth();
        if ((left < X && X < right) && (top < Y && Y < botm)) {
            return true;
        } else {
            return false;
        }
    }

    public static int scaleToPx(float dp, float scale) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole pixel;
        // the cast truncates toward zero, so negative inputs do not round the same way.
        return (int) (dp * scale + 0.5F);
    }

    public static int scaleToDp(float px, float scale) {
        return (int) (px / scale + 0.5F);
    }
}
