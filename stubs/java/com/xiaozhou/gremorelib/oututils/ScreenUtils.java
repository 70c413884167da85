// Stand-in for the ad SDK wrapper library's screen helper (com.xiaozhou.gremorelib.oututils.ScreenUtils).
package com.xiaozhou.gremorelib.oututils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
