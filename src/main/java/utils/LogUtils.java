/*
 * Writes msg to the debug log under the caller's tag.
 */
package utils;

import android.util.Log;

public final class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
