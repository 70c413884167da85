// Stand-in for CameraX's ProcessCameraProvider: binds use cases and reports a camera; no frames are delivered.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ProviderFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ProviderFuture<>(INSTANCE);
    }

    /**
     * Ignores the owner and selector and returns a fresh empty Camera; CameraX opens the selected
     * camera and ties the use cases to the owner's lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        return new Camera() {
        };
    }

    public void unbindAll() {
        boundUseCases.clear();
    }
}
