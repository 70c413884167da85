package platform;

import android.os.Build;

public final class SdkLevel {

    /**
     * Receiver export flags (Context.RECEIVER_EXPORTED) are taken from API 33 on.
     */
    public static boolean supportsReceiverFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
