// Stand-in for the ad SDK's full-screen mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {

    public MediationFullScreenManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }

    public void destroy() {
        ready = false;
    }
}
