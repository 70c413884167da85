// Stand-in for CameraX's UseCase (base of Preview and ImageAnalysis).
package androidx.camera.core;

public abstract class UseCase {
}
