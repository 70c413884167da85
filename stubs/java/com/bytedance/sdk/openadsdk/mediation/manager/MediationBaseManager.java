// Stand-in for the ad SDK's mediation manager base (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    /**
     * True from the start and cleared only by destroy here, while the SDK reports whether a loaded
     * ad can be shown.
     */
    protected boolean ready = true;
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public boolean isReady() {
        return ready;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
