package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * TrackEvent 上报 时的状态监听器
 */
public interface TrackListener {

    /**
     * 事件开始
     * @param id 事件唯一标识
     * @param activeName 事件名称
     * @param basicProps 事件基本属性
     */
    void onBegin(long id, @NonNull String activeName, @Nullable JSONObject basicProps);

    /**
     * 事件更新
     * @param id 事件唯一标识
     * @param activeName 事件名称
     * @param basicProps 新增属性
     */
    void onUpdate(long id, @NonNull String activeName, @Nullable JSONObject basicProps);

    /**
     * 事件结束
     * @param id 事件唯一标识
     * @param activeName 事件名称
     */
    void onEnd(long id, @NonNull String activeName);

}
