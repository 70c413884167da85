/*
 * Deprecated listener that receives each new configuration as a non-null JSON object.
 */
package app.applog.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface ConfigListener {
    /**
     * 在获得新的配置后，会触发该回调
     */
    void onConfigUpdate(@NonNull JSONObject config);
}
