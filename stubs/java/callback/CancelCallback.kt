// Stand-in for the launch/ad SDK's release callback (callback.CancelCallback).
package callback

abstract class CancelCallback {
    abstract fun onCancel()
}
