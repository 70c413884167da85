package app.applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

/**
 * 补充参数提供者
 */
public interface ParamsSupplier {

    /**
     * 获取补充的参数
     */
    @Nullable HashMap<String, String> getParams(@NonNull Level level);
}
