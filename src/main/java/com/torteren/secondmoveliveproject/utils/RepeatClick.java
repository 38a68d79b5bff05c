/*
 * All callers share one static timestamp, and every call updates it, even a fast one, so taps 400
 * ms apart all count as fast.
 */
package com.torteren.secondmoveliveproject.utils;

import android.os.SystemClock;

/** Tells a tap that comes within half a second of the previous one. */
public class RepeatClick {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }
}
