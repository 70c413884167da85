// Stand-in for CameraX's CameraSelector.
package androidx.camera.core;

/**
 * Both selectors are empty objects that differ only by identity, unlike CameraX, where each one
 * filters cameras by lens facing.
 */
public class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
