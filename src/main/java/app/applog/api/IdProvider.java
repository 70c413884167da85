package app.applog.api;

import androidx.annotation.Nullable;

/**
 * IdProvider
 */
public interface IdProvider {
    /**
     * 获取主 ID
     */
    @Nullable
    String getPrimaryId();

    /**
     * 获取次 ID
     */
    @Nullable String getSecondaryId();
}
