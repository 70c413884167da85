// Stand-in for XXPermissions (b0 = with, p = permission, g = interceptor, t = request, N = open the app's settings).
package i5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class j0_2 {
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
        Activity activity = findActivity(context);
        if (interceptor != null && activity != null) {
            interceptor.c(activity, new ArrayList<>(permissions), callback);
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.b(new ArrayList<>(permissions), true);
        } else {
            callback.a(denied, false);
        }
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
