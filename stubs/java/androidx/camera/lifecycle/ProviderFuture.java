// Stand-in for the Guava ListenableFuture that CameraX's ProcessCameraProvider.getInstance answers (already complete).
package androidx.camera.lifecycle;

import java.util.concurrent.Executor;

public class ProviderFuture<V> {
    private final V value;

    ProviderFuture(V value) {
        this.value = value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public V get() {
        return value;
    }
}
