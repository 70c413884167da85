// Stand-in for the ad SDK wrapper library's entry class (com.xiaozhou.gremorelib.AdSdk).
package com.xiaozhou.gremorelib;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class AdSdk {

    /**
     * Ads are off; test code may switch them on.
     */
    public static boolean adEnabled = false;

    private static final TTAdManager adManager = new TTAdManager();

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
