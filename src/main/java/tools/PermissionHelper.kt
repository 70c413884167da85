package tools

import android.app.Activity
import com.selmero.chaxun.PolicyDialog
import com.selmero.chaxun.utils.PrefsHelper
import listeners.LifecycleCallbacks

object PermissionHelper {

    /**
     * Shows the privacy policy dialog unless it was agreed before; agreeing answers
     * callbacks.onDestroy(), cancelling closes the activity.
     */
    @JvmStatic
    fun showPolicy(activity: Activity, callbacks: LifecycleCallbacks) {
        if (PrefsHelper.getBoolean(PrefsHelper.SHOW_PRIVACY_KEY, activity)) {
            callbacks.onDestroy()
            return
        }
        val dialog = PolicyDialog(activity)
        dialog.setBackListener { callbacks.onDestroy() }
        dialog.showDialog()
    }
}
