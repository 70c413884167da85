// Stand-in for the launch/ad SDK's ad state handler (listeners.ActiveStateHandler).
package listeners;

/**
 * setActive, onResult and updateActive tell that the ad flow ended (true on close, false on
 * failure); onVisibilityChanged whether an ad loaded; setTitle the eCPM text on show.
 */
public interface ActiveStateHandler {

    default void setActive(boolean active) {
    }

    default void onResult(boolean success) {
    }

    default void updateActive(boolean active) {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void setTitle(String title) {
    }
}
