// Stand-in for the launch/ad SDK's ad settings (config.AdConfig, also serving ad.AdConfig).
package config;

import android.util.Log;

import com.xiaozhou.gremorelib.risk.bean.RiskInfoConfig;

public class AdConfig {

    /**
     * Ads are off; test code may switch them on.
     */
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static RiskInfoConfig getRiskInfoConfig() {
        return null;
    }

    public static void reportFeedBack(String text) {
        Log.i("AdConfig", "feedback: " + text);
    }
}
