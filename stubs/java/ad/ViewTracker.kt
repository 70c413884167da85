// Stand-in for the launch/ad SDK's in-view ad placement (ad.ViewTracker, also serving guard, tracker and support ViewTracker).
package ad

import android.app.Activity
import android.view.ViewGroup

/**
 * No ad is placed: the container is left empty.
 */
object ViewTracker {

    fun show(activity: Activity?, container: ViewGroup, scene: String) {}

    fun trackView(activity: Activity?, container: ViewGroup, scene: String) {}
}
