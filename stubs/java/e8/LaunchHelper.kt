// Stand-in for the launch/ad SDK's launch facade (e8.LaunchHelper, also serving support.LaunchHelper and ad.LaunchHelper).
package e8

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import callback.CancelCallback
import callback.PlaybackCallback
import listeners.LifecycleCallbacks
import tools.PermissionHelper

/**
 * initialize keeps the Application, null until then and read by UserProfile.getContext, and the
 * params; start fakes progress on timers, and the rest give fixed answers, act at once or do
 * nothing.
 */
object LaunchHelper {

    const val paramChannel = "channel"
    const val paramDebug = "debug"
    const val paramExpireTime = "expire_time"

    var application: Application? = null
        private set
    var params: Map<String, Any> = emptyMap()
        private set

    interface ProgressListener {
        fun onProgress(value: Int)
        fun onFinish()
    }

    fun initialize(application: Application, params: MutableMap<String, Any>) {
        this.application = application
        this.params = params
    }

    /**
     * Reports 25, 50, 75 and 100 on the main thread, 50 ms apart, then finishes.
     */
    fun start(listener: ProgressListener) {
        val handler = Handler(Looper.getMainLooper())
        for (step in 1..4) {
            handler.postDelayed({ listener.onProgress(step * 25) }, step * 50L)
        }
        handler.postDelayed({ listener.onFinish() }, 250L)
    }

    fun isReady(): Boolean = true

    fun shouldShowSplash(): Boolean = true

    fun release(callback: CancelCallback) {
        callback.onCancel()
    }

    fun release() {}

    fun setup(webView: WebView) {}

    fun prepare(activity: Activity) {}

    fun retry() {}

    fun onAgreed() {}

    fun attach(activity: Activity, container: ViewGroup, callback: PlaybackCallback) {}

    fun showAgreementDialog(activity: Activity, callbacks: LifecycleCallbacks) {
        PermissionHelper.showPolicy(activity, callbacks)
    }

    fun onMainCreate() {}

    fun onMainDestroy() {}

    fun onMainStop() {}

    fun onTabSwitch() {}

    fun onBackPressed(activity: Activity) {
        activity.finish()
    }
}
