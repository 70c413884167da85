// Stand-in for XXPermissions' OnPermissionCallback (b = onGranted, a = onDenied).
package i5;

import java.util.List;

public interface g_2 {
    void b(List<String> permissions, boolean allGranted);

    default void a(List<String> permissions, boolean doNotAskAgain) {
    }
}
