// Stand-in for CameraX's Camera (the camera a use-case set is bound to).
package androidx.camera.core;

public interface Camera {
}
