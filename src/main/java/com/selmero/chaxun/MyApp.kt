/*
 * Initializes LaunchHelper at process start with a channel, a debug flag and the build's expire
 * time. It then tracks whether the app has gone to the background. ActivityLifecycleTracker counts
 * started activities in AppConfig and sets wasInBackground when the count reaches zero. The next
 * activity start from that state may launch StartActivity with isFromAwake set, provided
 * LaunchHelper.shouldShowSplash() allows it.
 */
package com.selmero.chaxun

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import e8.LaunchHelper
import java.util.HashMap

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // The keys are LaunchHelper's own parameter constants, and the values are passed in a
        // single call to initialize.
        val map: MutableMap<String, Any> = HashMap()
        map[LaunchHelper.paramChannel] = "vivo"//渠道
        map[LaunchHelper.paramDebug] = false//debug模式
        map[LaunchHelper.paramExpireTime]=BuildConfig.expireTime
        LaunchHelper.initialize(this, map)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    class ActivityLifecycleTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            // The count rises before the check. StartActivity is excluded so that launching the
            // splash cannot trigger another splash.
            AppConfig.startedActivityCount++
            if (AppConfig.wasInBackground && activity !is StartActivity && LaunchHelper.shouldShowSplash()) {
                val splashIntent = Intent(activity, StartActivity::class.java)
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                splashIntent.putExtra("isFromAwake", true)
                activity.startActivity(splashIntent)
            }
            // Cleared on every start, so only the first start after going to the background can
            // launch the splash. Example: stopping the last activity leaves the count at 0 with
            // the flag true, and the next start brings the count to 1, runs the check and clears
            // the flag.
            AppConfig.wasInBackground = false
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            AppConfig.startedActivityCount--
            if (AppConfig.startedActivityCount <= 0) {
                AppConfig.wasInBackground = true
                // Clamped to 0, so a stop without a matching counted start cannot drive the count
                // negative.
                AppConfig.startedActivityCount = 0
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var instance: MyApp? = null
        fun getInstance(): MyApp? {
            if (instance == null) {
                instance = MyApp()
            }
            return instance
        }

        fun getAppContext(): Context {
            return getInstance()!!.applicationContext
        }
    }
}
