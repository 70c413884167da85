/*
 * Callback for asynchronously delivered Action results, each wrapped in an immutable Message whose
 * text may be null.
 */
package app.applog.api;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Action 动作注册回调
 */
public interface ActionCallback {

    final class Message {

        /**
         * Final and nullable, so receivers must check for null before use; a Message never changes
         * after construction.
         */
        @Nullable
        public final String text;

        public Message(@Nullable String text) {
            this.text = text;
        }
    }

    /**
     * 异步获取的 Action 结果
     */
    @AnyThread
    void onResult(@NonNull Message message);
}
