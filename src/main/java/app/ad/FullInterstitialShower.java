/*
 * Loads and shows one full-screen video ad slot through the mediation SDK, keeping all of its
 * state in static fields that every caller shares. preload fills cachedAd without showing it.
 * loadAndShow shows a ready ad at once, or loads one and shows it when the SDK reports it cached.
 * show attaches an interaction listener and displays cachedAd. The ad that fires onAdShow becomes
 * pendingAd, with its time in lastShowTime, and scheduleDestroy later releases it, either at once
 * or after a one-second grace. Results reach the caller's ActiveStateHandler: updateActive for a
 * refusal or a close, onVisibilityChanged for load results, and setTitle for the eCPM.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.xiaozhou.gremorelib.AdSdk;
import com.xiaozhou.gremorelib.R;
import com.xiaozhou.gremorelib.oututils.UserProfile;
import com.xiaozhou.gremorelib.risk.bean.RiskInfoConfig;

import config.AdConfig;
import listeners.ActiveStateHandler;
import utils.HandlerUtils;
import utils.LogUtils;

public class FullInterstitialShower {

    public static final String TAG = "FullInterstitialShower";

    /**
     * Most recent ad handed over by the SDK, from preload's load or cache callback or from
     * loadAndShow's cache callback. show and isAdReady work on it, and it is not cleared after
     * showing.
     */
    public static TTFullScreenVideoAd cachedAd = null;

    /**
     * Ad that last fired onAdShow, kept so that scheduleDestroy or destroyPendingAd can release
     * it; it is null again once destroyed.
     */
    public static TTFullScreenVideoAd pendingAd = null;

    /**
     * Wall-clock millis of the last onAdShow. It starts at 0, so a scheduleDestroy before any show
     * takes the immediate branch.
     */
    public static long lastShowTime = 0L;

    /**
     * True while a load started by loadAndShow or preload is running; both refuse to start another
     * while it is set. It is cleared on error or on load, which comes before the cached callback.
     */
    public static boolean loading = false;

    public static Activity pendingActivity = null;

    public static ActiveStateHandler pendingCallback = null;

    // Destroys the last shown ad, one second later if it was shown less than a second ago.
    public static void scheduleDestroy() {
        // Example: shown at t=2000, called at t=2300 gives 300 < 1000, so the destroy runs at
        // t=3300. The delayed task destroys the ad that was pending when it was scheduled.
        if (System.currentTimeMillis() - lastShowTime < 1000L) {
            final TTFullScreenVideoAd shownAd = pendingAd;
            HandlerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shownAd != null && shownAd.getMediationManager() != null) {
                        shownAd.getMediationManager().destroy();
                    }
                    // Clears the field only if it still points at this ad, so an ad shown during
                    // the wait keeps its reference.
                    if (pendingAd == shownAd) {
                        pendingAd = null;
                    }
                }
            }, 1000L);
        } else {
            destroyPendingAd();
        }
    }

    /**
     * Destroys pendingAd's mediation manager when it has one, then drops the reference; it does
     * nothing when no ad is pending.
     */
    public static void destroyPendingAd() {
        if (pendingAd != null) {
            MediationFullScreenManager manager = pendingAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
            pendingAd = null;
        }
    }

    /**
     * Uses the first code id from the risk config when the config, its adInfo and the id are all
     * present and non-empty; otherwise it falls back to the string resource.
     */
    public static String getInterstitialCodeId1() {
        RiskInfoConfig config = AdConfig.getRiskInfoConfig();
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.intCodeId1)) {
            return config.adInfo.intCodeId1;
        } else {
            return UserProfile.getContext().getString(R.string.interstitial_code_id);
        }
    }

    /**
     * Returns the eCPM string from the cached ad's show info, or an empty string when there is no
     * cached ad or it has no mediation manager.
     */
    public static String getCachedAdEcpm() {
        if (cachedAd == null) {
            return "";
        }

        MediationBaseManager mediationManager = cachedAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            return showEcpm.getEcpm();
        }

        return "";
    }

    /**
     * True only when an ad is cached, has a mediation manager, and that manager reports ready;
     * show refuses whenever this is false.
     */
    public static boolean isAdReady() {
        return cachedAd != null && cachedAd.getMediationManager() != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * Shows a ready ad at once; otherwise it starts a load and shows the ad once the SDK reports
     * it cached. A null activity, disabled ads or a load already running each return
     * updateActive(false).
     */
    public static void loadAndShow(Activity activity, ActiveStateHandler callback) {
        if (activity == null) {
            if (callback != null) {
                callback.updateActive(false);
            }
            return;
        }
        if (!AdSdk.isAdEnabled()) {
            if (callback != null) {
                callback.updateActive(false);
            }
            return;
        }

        if (isAdReady()) {
            show(activity, callback);
            return;
        }

        pendingActivity = activity;
        pendingCallback = callback;

        // During a running load the caller is refused with updateActive(false).
        if (loading) {
            if (callback != null) {
                callback.updateActive(false);
            }
            return;
        }

        // The slot is vertical and muted, with volume 0.1 and bid notification on; preload builds
        // the same slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getInterstitialCodeId1())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1f).setBidNotify(true).build())
                .build();
        final TTAdNative ttAdNative = AdSdk.getAdManager().createAdNative(activity);
        // Set before the request, so any later call made before a callback arrives is refused.
        loading = true;
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                LogUtils.log(TAG, "onError = " + message);
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoLoaded");
                // Only reports success; the ad is stored and shown in the cached callback below,
                // not here.
                loading = false;
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.log(TAG, "onFullScreenVideoCached1");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoCached2");
                // Before cachedAd is replaced, the shown ads of both interstitial classes are
                // released, each with its one-second grace if it was shown just now.
                SecondInterstitialShower.scheduleDestroy();
                scheduleDestroy();
                cachedAd = ttFullScreenVideoAd;
                // Shows with the activity and callback captured by this call; show still rechecks
                // that ads are enabled and that the ad is ready.
                show(activity, callback);
            }
        });
    }

    /**
     * Logs every field of the eCPM info on its own line under TAG.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo mediationAdEcpmInfo) {
        LogUtils.log(TAG, "EcpmInfo: " + "\n" +
                "SdkName: " + mediationAdEcpmInfo.getSdkName() + "," + "\n" +
                "CustomSdkName: " + mediationAdEcpmInfo.getCustomSdkName() + "," + "\n" +
                "SlotId: " + mediationAdEcpmInfo.getSlotId() + "," + "\n" +
                "Ecpm: " + mediationAdEcpmInfo.getEcpm() + "," + "\n" +
                "ReqBiddingType: " + mediationAdEcpmInfo.getReqBiddingType() + "," + "\n" +
                "ErrorMsg: " + mediationAdEcpmInfo.getErrorMsg() + "," + "\n" +
                "RequestId: " + mediationAdEcpmInfo.getRequestId() + "," + "\n" +
                "RitType: " + mediationAdEcpmInfo.getRitType() + "," + "\n" +
                "AbTestId: " + mediationAdEcpmInfo.getAbTestId() + "," + "\n" +
                "ScenarioId: " + mediationAdEcpmInfo.getScenarioId() + "," + "\n" +
                "SegmentId: " + mediationAdEcpmInfo.getSegmentId() + "," + "\n" +
                "Channel: " + mediationAdEcpmInfo.getChannel() + "," + "\n" +
                "SubChannel: " + mediationAdEcpmInfo.getSubChannel() + "," + "\n" +
                "customData: " + mediationAdEcpmInfo.getCustomData());
    }

    /**
     * Loads an ad into cachedAd without showing it. Unlike loadAndShow, it does not check whether
     * ads are enabled. It reports every outcome through onVisibilityChanged: true when an ad is
     * already ready or has loaded, false for a null activity, a running load or an error.
     */
    public static void preload(Activity activity, ActiveStateHandler callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        if (isAdReady()) {
            if (callback != null) {
                callback.onVisibilityChanged(true);
            }
            return;
        }
        if (loading) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getInterstitialCodeId1())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1f).setBidNotify(true).build())
                .build();
        final TTAdNative ttAdNative = AdSdk.getAdManager().createAdNative(activity);
        loading = true;
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.log(TAG, "onError = " + message);
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
                loading = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoLoaded");
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
                // Stored on load as well as on cache, so isAdReady can turn true as soon as the
                // manager reports ready.
                cachedAd = ttFullScreenVideoAd;
                loading = false;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoCached");
                cachedAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * The guards run in order: ads enabled, activity present, ad ready. Each failure reports
     * updateActive(false) and returns without touching cachedAd.
     */
    public static void show(Activity activity, ActiveStateHandler callback) {
        if (!AdSdk.isAdEnabled()) {
            if (callback != null) {
                callback.updateActive(false);
            }
            return;
        }

        if (activity == null) {
            if (callback != null) {
                callback.updateActive(false);
            }
            LogUtils.log(TAG, "FullScreenVideoAd is null");
            return;
        }

        if (!isAdReady()) {
            if (callback != null) {
                callback.updateActive(false);
            }
            LogUtils.log(TAG, "ad not ready");
            return;
        }

        // A new listener is attached on every show, so the events reach this call's callback.
        cachedAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.log(TAG, "onAdShow");
                lastShowTime = System.currentTimeMillis();
                // Takes whatever cachedAd holds when the event fires, which marks that ad for the
                // next scheduleDestroy.
                pendingAd = cachedAd;
                if (callback != null) {
                    // The caller receives the shown ad's eCPM string through setTitle.
                    callback.setTitle(getCachedAdEcpm());
                }
                logEcpm();
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.log(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                LogUtils.log(TAG, "onAdClose");
                if (callback != null) {
                    // Closing the ad is the only path that reports updateActive(true).
                    callback.updateActive(true);
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtils.log(TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.log(TAG, "onSkippedVideo");
            }
        });
        cachedAd.showFullScreenVideoAd(activity);
    }

    public static void logEcpm() {
        if (cachedAd == null) {
            return;
        }

        MediationBaseManager mediationManager = cachedAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.getShowEcpm();
        }
    }

}
