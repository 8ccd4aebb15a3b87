/*
 * Detects repeated clicks by keeping the uptime of the last two calls in a shared static array; a
 * call counts as fast when the previous one fell within the window, 1500 ms by default.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.os.SystemClock;

public final class FastClickUtils {
    private static final long[] TIME_ARRAY = new long[2];

    /**
     * 判断快速点击操作
     */
    public static boolean isFastClick() {
        return FastClickUtils.isFastClick(1500);
    }

    /**
     * 判断快速点击操作
     *
     * @param time 时间限制 单位:毫秒
     */
    public static boolean isFastClick(int time) {
        System.arraycopy(FastClickUtils.TIME_ARRAY, 1, FastClickUtils.TIME_ARRAY, 0, FastClickUtils.TIME_ARRAY.length - 1);
        FastClickUtils.TIME_ARRAY[FastClickUtils.TIME_ARRAY.length - 1] = SystemClock.uptimeMillis();
        // The oldest slot now holds the previous call's time: a previous call at 1000 ms, this
        // call at 2000 ms and a window of 1500 give 1000 >= 500, so the result is true.
        return FastClickUtils.TIME_ARRAY[0] >= (SystemClock.uptimeMillis() - time);
    }
}
