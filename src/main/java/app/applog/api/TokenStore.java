/*
 * Storage for a single token: reads may yield null, and writes require a non-null token.
 */
package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数据存储的实现类，主要用来存储token
 */
public interface TokenStore {

    @Nullable
    String getToken();

    void setToken(@NonNull String token);
}
