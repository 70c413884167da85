/*
 * Looks up a named AppLogApi instance through AppLogFactory.
 */
package app.applog.api;

import androidx.annotation.Nullable;

import core.AppLogFactory;
import core.Checks;

/**
 * 实例查找相关
 */
public final class InstanceLookup {

    /**
     * 查找特定的 AppLog 实例
     */
    @Nullable
    public static AppLogApi lookup(String name) {
        // Names that Checks.isEmpty rejects return null with no factory call. Otherwise the
        // factory's result, possibly null, is returned.
        return Checks.isEmpty(name) ? null : AppLogFactory.find(name);
    }
}
