package app.applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 请求回调
 */
public interface RequestCallback {

    /**
     * 成功回调
     *
     * @param response 返回数据
     */
    void onSuccess(@Nullable JSONObject response);


    /**
     * 失败回调
     *
     * @param message 错误信息
     */
    void onError(@Nullable String message);
}
