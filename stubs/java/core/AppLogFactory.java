// Stand-in for the analytics SDK's instance registry (core.AppLogFactory).
package core;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.applog.api.AppLogApi;

/**
 * Instances register here under their database name when they are initialised.
 */
public class AppLogFactory {

    private static final Map<String, AppLogApi> instances = new ConcurrentHashMap<>();

    static void register(String name, AppLogApi instance) {
        instances.put(name, instance);
    }

    @Nullable
    public static AppLogApi find(String name) {
        return instances.get(name);
    }
}
