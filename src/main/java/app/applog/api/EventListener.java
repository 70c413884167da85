/*
 * Listener notified of recorded events, in both a field-based form and a named-event-with-JSON
 * form.
 */
package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件回调
 */
public interface EventListener {
    /**
     * 事件采集回调
     */
    void onEventRecorded(
            @NonNull String category,
            @NonNull String label,
            String action,
            long duration,
            long value,
            String extValueJson
    );

    /**
     * Params are nullable, so implementations must handle an event that has no parameters.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
