// Stand-in for the launch/ad SDK's show-an-ad-then-continue helper (ad.AdHelper, also serving guard.ActionGate).
package ad

import android.app.Activity

/**
 * No ad shows: the action runs at once.
 */
object AdHelper {

    fun showAd(activity: Activity?, scene: String, action: () -> Unit) {
        action()
    }

    fun showAdThen(activity: Activity?, scene: String, action: () -> Unit) {
        action()
    }
}
