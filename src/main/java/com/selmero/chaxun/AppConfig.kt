/*
 * Process-wide singleton holding a mutable background flag and a started-activity counter.
 */
package com.selmero.chaxun

object AppConfig {
    var wasInBackground: Boolean = false
    var startedActivityCount: Int = 0
}
