// Stand-in for XXPermissions (b0 = with, p = permission, g = interceptor, t = request, N = open the app's settings).
package i5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class j0_2 {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private h_2 interceptor;

    private j0_2(Context context) {
        this.context = context;
    }

    public static j0_2 b0(Context context) {
        return new j0_2(context);
    }

    public j0_2 p(String permission) {
        permissions.add(permission);
        return this;
    }

    public j0_2 g(h_2 interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void t(g_2 callback) {
        List<String> all = new ArrayList<>(permissions);
        if (denied(context, all).isEmpty()) {
            if (callback != null) {
                callback.b(all, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            (interceptor != null ? interceptor : new h_2() { }).c(activity, all, callback);
        }
    }

    /** The interceptor's default request: asks the system, then reports the answer to the callback. */
    static void request(Activity activity, List<String> all, g_2 callback, h_2 interceptor) {
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register("i5.request." + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    List<String> denied = denied(activity, all);
                    if (denied.isEmpty()) {
                        if (callback != null) {
                            callback.b(all, true);
                        }
                        return;
                    }
                    boolean doNotAskAgain = false;
                    for (String permission : denied) {
                        doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                    interceptor.b(activity, all, denied, doNotAskAgain, callback);
                }));
        launcher.get().launch(all.toArray(new String[0]));
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void N(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
