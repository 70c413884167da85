package app.applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Session 状态回调
 */
public interface SessionCallback {

    /**
     * 当 Session 启动时
     */
    void onStart(@Nullable JSONObject params);

    /**
     * 当 Session 暂停时
     */
    void onPause(@Nullable JSONObject params);

    /**
     * 当 Session 结束时
     */
    void onStop(@Nullable JSONObject params);
}
