// Stand-in for the launch/ad SDK's interstitial entrance (e8.EntranceHelper, also serving guard.ActiveGuard).
package e8

import android.app.Activity
import listeners.ActiveStateHandler

object EntranceHelper {

    /**
     * No ad shows: the handler is told at once that the ad flow ended without one.
     */
    fun showEntranceWithListener(activity: Activity, scene: String, handler: ActiveStateHandler) {
        handler.setActive(false)
        handler.onResult(false)
    }

    fun showEntrance(activity: Activity, scene: String) {}

    fun onEntrance(activity: Activity, scene: String) {}
}
