/*
 * Runs a second full-screen video ad slot with the same flow and the same static state as
 * FullInterstitialShower, but with the second code id. preload fills cachedAd without showing it.
 * loadAndShow shows a ready ad or loads one and shows it when it is cached. show attaches a
 * listener and displays cachedAd. The ad that fires onAdShow becomes pendingAd, timed by
 * lastShowTime, for scheduleDestroy to release. Caching a new ad in loadAndShow first releases the
 * shown ads of this class and of FullInterstitialShower, so the two slots share that cleanup step.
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

public class SecondInterstitialShower {

    public static final String TAG = "SecondFullInterstitialShower";

    /**
     * Latest ad delivered by the SDK for this slot. preload's load and cache callbacks set it, and
     * so does loadAndShow's cache callback; show and isAdReady read it, and showing does not clear
     * it.
     */
    public static TTFullScreenVideoAd cachedAd = null;

    /**
     * Shared guard for loadAndShow and preload: while it is true neither starts a request. Error
     * and load callbacks reset it.
     */
    public static boolean loading = false;

    /**
     * Set in onAdShow and released by scheduleDestroy or destroyPendingAd.
     */
    public static TTFullScreenVideoAd pendingAd = null; // 正在展示的广告

    /**
     * Millis of the last onAdShow, starting at 0. With 0, the elapsed time far exceeds 1000, so
     * the first scheduleDestroy destroys at once.
     */
    public static long lastShowTime = 0L;

    public static Activity pendingActivity = null;

    public static ActiveStateHandler pendingCallback = null;

    // Destroys the last shown ad, one second later if it was shown less than a second ago.
    public static void scheduleDestroy() {
        // Gives a recently shown ad a one-second grace period. Example: shown at t=5000, called at
        // t=5400 gives 400 < 1000, so the destroy runs at t=6400. The delayed task destroys
        // the ad that pendingAd held when it was scheduled, not a newer one shown meanwhile.
        if (System.currentTimeMillis() - lastShowTime < 1000L) {
            final TTFullScreenVideoAd shownAd = pendingAd;
            HandlerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shownAd != null && shownAd.getMediationManager() != null) {
                        shownAd.getMediationManager().destroy();
                    }
                    // Leaves pendingAd alone if a different ad was stored in it during the
                    // one-second wait.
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
     * Releases pendingAd's mediation manager if it has one, then sets the field to null; it is a
     * no-op when the field is already null.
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
     * Prefers a non-empty second code id from the risk config. A null config, a null adInfo or an
     * empty id falls back to the string resource.
     */
    public static String getInterstitialCodeId2() {
        RiskInfoConfig config = AdConfig.getRiskInfoConfig();
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.intCodeId2)) {
            return config.adInfo.intCodeId2;
        } else {
            return UserProfile.getContext().getString(R.string.interstitial_code_2_id);
        }
    }

    /**
     * Reads the eCPM from the cached ad's show info. The result is an empty string when no ad is
     * cached or the ad has no mediation manager.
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
     * True only if an ad is cached, its mediation manager exists, and that manager reports ready.
     */
    public static boolean isAdReady() {
        return cachedAd != null && cachedAd.getMediationManager() != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * Shows at once when an ad is ready. Otherwise it loads and shows the ad when the SDK reports
     * it cached. A null activity, disabled ads or a running load each answer updateActive(false).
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

        // Same slot shape as preload: vertical, muted, volume 0.1, bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getInterstitialCodeId2())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1f).setBidNotify(true).build())
                .build();

        final TTAdNative ttAdNative = AdSdk.getAdManager().createAdNative(activity);
        // Set before the request goes out, so calls made before any callback see the load as
        // running.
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
                // Reports the load to the caller but does not store the ad; storing and showing
                // happen in the cached callback below.
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
                loading = false;
                LogUtils.log(TAG, "onFullScreenVideoLoaded");
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.log(TAG, "onFullScreenVideoCached1");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoCached2");
                // Both classes' shown ads are released before the new one replaces cachedAd, each
                // waiting one second if it was shown less than a second ago.
                FullInterstitialShower.scheduleDestroy();
                scheduleDestroy();
                cachedAd = ttFullScreenVideoAd;
                // Uses the activity and callback captured by this call; show rechecks enabled
                // state and readiness itself.
                show(activity, callback);
            }
        });
    }

    /**
     * Writes each eCPM info field on its own line to the log under TAG.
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
     * Fills cachedAd without showing. No ads-enabled check is made here. Every result goes to
     * onVisibilityChanged: true if an ad is already ready or loads, false for a null activity, a
     * running load or an error.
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
                .setCodeId(getInterstitialCodeId2())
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
                loading = false;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.log(TAG, "onFullScreenVideoCached");
                // The cache callback only stores the ad; the load callback above does not store it
                // in this class.
                cachedAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Checks run in order: ads enabled, then activity and cached ad present, then readiness. Each
     * failure sends updateActive(false) and returns.
     */
    public static void show(Activity activity, ActiveStateHandler callback) {
        if (!AdSdk.isAdEnabled()) {
            if (callback != null) {
                callback.updateActive(false);
            }

            return;
        }

        // A missing activity or cached ad is logged as null; a cached ad whose manager is absent
        // or not ready falls to the next check.
        if (activity == null || cachedAd == null) {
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

        // A new listener is set on each show, so the events reach this call's callback.
        cachedAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.log(TAG, "onAdShow");
                lastShowTime = System.currentTimeMillis();
                // Records whichever ad cachedAd holds when the event fires, so the next
                // scheduleDestroy releases it.
                pendingAd = cachedAd;
                if (callback != null) {
                    // Hands the shown ad's eCPM string to the caller.
                    callback.setTitle(getCachedAdEcpm());
                }
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.log(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                LogUtils.log(TAG, "onAdClose");
                if (callback != null) {
                    // Only a close reports updateActive(true).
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

    /**
     * Logs the cached ad's full show eCPM info when its manager returns some. Nothing is logged
     * without a cached ad, a manager or that info.
     */
    public static void logEcpm() {
        if (cachedAd == null) {
            return;
        }

        MediationBaseManager mediationManager = cachedAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

}
