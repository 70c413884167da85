// Stand-in for the ad SDK wrapper library's remote ad config (com.xiaozhou.gremorelib.risk.bean.RiskInfoConfig).
package com.xiaozhou.gremorelib.risk.bean;

public class RiskInfoConfig {

    public AdInfo adInfo;

    public static class AdInfo {
        public String intCodeId1;
        public String intCodeId2;
    }
}
