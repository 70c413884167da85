package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {
    /**
     * Draws the content under a transparent status bar.
     */
    fun translucent(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    fun setStatusBarLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
