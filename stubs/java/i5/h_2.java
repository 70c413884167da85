// Stand-in for XXPermissions' IPermissionInterceptor (c = launch the request, b = after a denial).
package i5;

import android.app.Activity;

import java.util.List;

public interface h_2 {
    default void c(Activity activity, List<String> allPermissions, g_2 callback) {
        j0_2.request(activity, allPermissions, callback, this);
    }

    default void b(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                   boolean doNotAskAgain, g_2 callback) {
        if (callback != null) {
            callback.a(deniedPermissions, doNotAskAgain);
        }
    }
}
