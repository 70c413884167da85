package app.applog.api;

import org.json.JSONObject;

/**
 * 页面信息封装
 */
public interface PageInfo {

    /**
     * 额外信息
     */
    JSONObject getExtras();

    /**
     * 当前页面标识
     */
    String path();

    /**
     * 当前页面标题
     */
    String title();
}
