// Stand-in for the analytics SDK's argument checks (core.Checks).
package core;

import android.util.Log;

public class Checks {

    /**
     * Logs the message when the condition holds; returns the condition.
     */
    public static boolean warnIf(boolean condition, String message) {
        if (condition) {
            Log.w("AppLog", message);
        }
        return condition;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
