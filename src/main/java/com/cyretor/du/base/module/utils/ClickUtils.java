/*
 * Throttles clicks with timestamps held in static fields, so every caller in the process shares
 * each throttle. The fast, mid and slow checks each own one timestamp. The id-based and
 * interval-based checks share lastViewClickTime, so mixing them makes them affect each other.
 * Per-view checks keep their time in a view tag instead, and the burst check counts consecutive
 * quick calls. A check that answers false records the current time, so each interval runs from the
 * last accepted click, not the last attempt.
 */
package com.cyretor.du.base.module.utils;

import android.view.View;

import com.cyretor.du.base.module.R;

public class ClickUtils {


    /**
     * 快速点击最小间隔
     */
    private static final long FAST_CLICK_INTERVAL = 1000;


    /**
     * 中等点击最小间隔
     */
    private static final long MID_CLICK_INTERVAL = 2000;

    /**
     * 慢速点击最小间隔
     */
    private static final long SLOW_CLICK_INTERVAL = 5000;

    /**
     * 最后快速点击的时间戳
     */
    private static long lastFastClickTime;


    /**
     * 最后中等点击的时间戳
     */
    private static long lastMidClickTime;

    /**
     * 最后慢速点击的时间戳
     */
    private static long lastSlowClickTime;

    /**
     * 连击处理
     */
    private static int lastRepeatClickId = -1;//最后一次点击的View或按钮id
    private static long lastViewClickTime;//相同点击的View或按钮最后的时间戳
    private static long defaultIntervalMs = 1000L;

    /**
     * 连击处理2
     */
    //本次连击判断的时间戳
    private static long lastBurstTime;
    //连续点击次数
    private static int burstCount;
    //如果burstCount超过这个值 就是点击频率过快
    private static int burstThreshold = 10;
    //点击间隔过小
    private static int burstWindowMs = 300;
    private static long lastBurstCheckTime;

    /**
     * 获取快速点击状态
     *
     * @return 间隔内重复点击返回true
     */
    public static boolean isFastClick() {

        // The first call always passes because the stored time starts at 0. Blocked calls leave
        // the time alone: clicks at t, t+600 and t+1100 block the second and pass the third.
        long time = System.currentTimeMillis();
        if (time - lastFastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastFastClickTime = time;
        return false;
    }

    /**
     * 是否是连击
     * 默认连击判断间隔是1秒
     *
     * @param repeatClickViewOrId 连击的View或按钮id
     * @return 如果是连击返回true，否则返回false
     */
    public static boolean isRepeatClick(int repeatClickViewOrId) {
        return isRepeatClickWithin(repeatClickViewOrId, defaultIntervalMs);
    }

    /**
     * 是否是连击
     *
     * @param repeatClickViewOrId 连击的View或按钮id
     * @param intervalMs          连击判断的间隔，这个时间内算是连击
     * @return 如果是连击返回true，否则返回false
     */
    public static boolean isRepeatClickWithin(int repeatClickViewOrId, long intervalMs) {
        long currentTime = System.currentTimeMillis();
        long lastTime = lastViewClickTime;
        // A different id, no earlier click or an elapsed interval all count as a new click and are
        // recorded. With intervalMs 1000, id 5 at t and again at t+400 is a repeat. Id 6 at t+400
        // is not a repeat and becomes the tracked id.
        if (lastRepeatClickId != repeatClickViewOrId
                || lastTime <= 0
                || currentTime - lastTime >= intervalMs) {
            lastViewClickTime = currentTime;
            lastRepeatClickId = repeatClickViewOrId;
            return false;
        }
        return true;
    }

    /**
     * 是否是点击
     *
     * @param clickIntervalMs 判断多次点击的间隔，在这个时间内算是连续
     * @return 如果是连击返回true，否则返回false
     */
    public static boolean isClickWithin(long clickIntervalMs) {
        long currentTime = System.currentTimeMillis();
        long lastTime = lastViewClickTime;
        // An interval of 0 never reports a repeat. The id is not checked here, only the shared
        // time.
        if (clickIntervalMs == 0 || currentTime - lastTime >= clickIntervalMs) {
            lastViewClickTime = currentTime;
            return false;
        } else {
            return true;
        }
    }

    /**
     * 屏蔽双击
     *
     * @param v 被点击的View
     * @return 间隔内重复点击返回true
     */
    public static boolean isViewFastClick(View v) {
        return isViewFastClickWithin(v, 500L);
    }

    /**
     * 按指定的时间间隔屏蔽快速点击
     *
     * @param v                 被点击的View
     * @param spaceInMiliSecond 间隔毫秒数
     * @return 间隔内重复点击返回true
     */
    /** True when the last click was less than intervalMs ago (see isClickWithin). */
    public static boolean isFastClick(long intervalMs) {
        return isClickWithin(intervalMs);
    }

    public static boolean isFastClick(View v) {
        return isViewFastClick(v);
    }

    public static boolean isFastClick(View v, long spaceInMiliSecond) {
        return isViewFastClickWithin(v, spaceInMiliSecond);
    }

    public static boolean isFastClickWithin(View v, Long spaceInMiliSecond) {
        return isViewFastClickWithin(v, spaceInMiliSecond);
    }

    /**
     * @return true when clickIntervalMs has passed since the last click (see isClickWithin)
     */
    public static boolean checkClickInterval(long clickIntervalMs) {
        return !isClickWithin(clickIntervalMs);
    }

    public static boolean isViewFastClickWithin(View v, Long spaceInMiliSecond) {
        if (v != null) {
            try {
                long now = System.currentTimeMillis();
                // Each view keeps its own last-click time in the double_click tag. Once that tag
                // is set, a non-Long tag or a null interval throws inside the try, which returns
                // false without updating the tag.
                if (v.getTag(R.id.double_click) != null
                        && now - ((Long) v.getTag(R.id.double_click)) < spaceInMiliSecond) {
                    LogUtils2.debug("ClickUtilsClickUtils", "true");
                    return true;
                }
                v.setTag(R.id.double_click, now);
            } catch (Exception e) {
                LogUtils2.debug("ClickUtilsClickUtils", e.getMessage());
            }
        }
        LogUtils2.debug("ClickUtilsClickUtils", "false");
        return false;
    }

    /**
     * 获取中速点击状态
     *
     * @return 间隔内重复点击返回true
     */
    public static boolean isMidClick() {
        long time = System.currentTimeMillis();
        if (time - lastMidClickTime < MID_CLICK_INTERVAL) {
            return true;
        }
        lastMidClickTime = time;
        return false;
    }


    /**
     * 获取慢速点击状态
     *
     * @return 间隔内重复点击返回true
     */
    public static boolean isSlowClick() {
        long time = System.currentTimeMillis();
        if (time - lastSlowClickTime < SLOW_CLICK_INTERVAL) {
            return true;
        }
        lastSlowClickTime = time;
        return false;
    }


    /**
     * 连续快速点击次数超过阈值时返回true
     */
    public static boolean isBurstClick(int threshold, int windowMs) {
        // Each call overwrites the shared threshold and window, so the most recent caller's values
        // apply to everyone.
        burstThreshold = threshold;
        burstWindowMs = windowMs;
        lastBurstTime = System.currentTimeMillis();
        if (lastBurstCheckTime == 0)
            lastBurstCheckTime = lastBurstTime;
        // The gap is measured between consecutive calls: each call within windowMs of the previous
        // one adds 1, and a slower call resets the count to 0. With threshold 10, the first call
        // counts 1 because its gap is 0, so the 11th call of a quick run is the first to return
        // true.
        if (lastBurstTime - lastBurstCheckTime < burstWindowMs) {//点击间隔过小
            ++burstCount;
        } else {
            burstCount = 0;
        }
        lastBurstCheckTime = lastBurstTime;
        return burstCount > burstThreshold;
    }
}
