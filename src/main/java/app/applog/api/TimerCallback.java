/*
 * Receives timer events from registerTimer: periodic ticks, a finish signal, and an optional JSON
 * record.
 */
package app.applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Timer回调
 */
public interface TimerCallback {
    /**
     * 执行时, 需要{@link AppLogApi#registerTimer(int, TimerCallback)}的时候的秒数
     */
    void onTick(long countDownInternal);

    /**
     * timer结束的回调
     */
    void onFinish();

    void onRecord(@Nullable JSONObject jsonObject);

}
