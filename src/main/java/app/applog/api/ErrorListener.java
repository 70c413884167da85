/*
 * Receives a non-null module name and an optional throwable for each error.
 */
package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@NonNull String module, @Nullable Throwable t);
}
