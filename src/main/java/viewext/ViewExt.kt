package viewext

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/**
 * Runs action on a tap, ignoring taps on this view within CLICK_INTERVAL ms of the last one run.
 */
fun View.click(action: () -> Unit) {
    var lastClick = -CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            action()
        }
    }
}
