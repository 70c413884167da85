// Stand-in for CameraX's AspectRatio.
package androidx.camera.core;

public class AspectRatio {
    public static final int RATIO_4_3 = 0;
}
