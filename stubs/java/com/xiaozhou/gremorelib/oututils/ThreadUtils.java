// Stand-in for the ad SDK wrapper library's thread helper (com.xiaozhou.gremorelib.oututils.ThreadUtils).
package com.xiaozhou.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    public static void t0(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
