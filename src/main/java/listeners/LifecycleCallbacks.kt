package listeners

/**
 * Answers from the privacy dialog: onCreate declined, onResume privacy page, onPause user
 * agreement, onDestroy agreed.
 */
abstract class LifecycleCallbacks {
    open fun onCreate() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onDestroy() {}
}
