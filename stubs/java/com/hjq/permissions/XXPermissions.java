// Stand-in for XXPermissions (startPermissionActivity opens the app's settings).
package com.hjq.permissions;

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

public class XXPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (denied(context, all).isEmpty()) {
            if (callback != null) {
                callback.onGranted(all, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            (interceptor != null ? interceptor : new OnPermissionInterceptor() { }).launchPermissionRequest(activity, all, callback);
        }
    }

    /** The interceptor's default request: asks the system, then reports the answer to the callback. */
    static void request(Activity activity, List<String> all, OnPermissionCallback callback, OnPermissionInterceptor interceptor) {
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register("permissions.request." + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    List<String> denied = denied(activity, all);
                    // A partial grant reaches only onDenied in this stub, while XXPermissions also
                    // calls onGranted with the granted ones and allGranted false.
                    if (denied.isEmpty()) {
                        if (callback != null) {
                            callback.onGranted(all, true);
                        }
                        return;
                    }
                    boolean doNotAskAgain = false;
                    for (String permission : denied) {
                        doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                    interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
                }));
        launcher.get().launch(all.toArray(new String[0]));
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Every permission is checked and requested as a runtime permission here, while
            // XXPermissions sends special ones such as SYSTEM_ALERT_WINDOW to their settings page.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void startPermissionActivity(Context context) {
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
