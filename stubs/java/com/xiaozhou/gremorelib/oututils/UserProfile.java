// Stand-in for the ad SDK wrapper library's context holder (com.xiaozhou.gremorelib.oututils.UserProfile).
package com.xiaozhou.gremorelib.oututils;

import android.content.Context;

import e8.LaunchHelper;

public class UserProfile {

    /**
     * The Application kept by LaunchHelper.initialize.
     */
    public static Context getContext() {
        return LaunchHelper.INSTANCE.getApplication();
    }
}
