package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 若采集过程中需要与 AppLog 进行交互
 */
public interface RecordCallback {

    /**
     * 采集到新的设备信息
     */
    void onDeviceInfo(@NonNull String name, @NonNull String value, @NonNull String valueName);

    /**
     * 采集到新的用户信息
     */
    void onUserInfo(@NonNull String name, @NonNull String value);

    /**
     * 部分数据发送。
     *
     * @param records 数据
     */
    void onSend(boolean isPiracy, @NonNull JSONObject records);

    /**
     * 单次发送请求返回
     *
     * @param wasSuccessful 请求是否成功
     * @param url           请求使用的 Url
     * @param path          请求使用的 Path
     * @param msg           服务端原始返回信息
     */
    void onSendResult(boolean wasSuccessful, @Nullable String requestFormat, @NonNull String url, @NonNull String path,
                      @NonNull String method, @NonNull String data, @NonNull String msg) throws JSONException;

    /**
     * 多次发送请求返回
     *
     * @param msg 服务端原始返回信息
     */
    void onResponse(boolean wasSuccessful, @Nullable JSONObject msg);
}
