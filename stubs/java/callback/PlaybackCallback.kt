// Stand-in for the launch/ad SDK's splash playback callback (callback.PlaybackCallback).
package callback

abstract class PlaybackCallback {
    abstract fun onCancel()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onShowPolicy()
}
