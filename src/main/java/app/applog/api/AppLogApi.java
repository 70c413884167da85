/*
 * Contract for one logging instance. AppLog keeps one process-wide implementation and forwards its
 * static calls here, while AppLog.createInstance and InstanceLookup.lookup return other
 * implementations typed as this interface. The setup methods initInstance, initWithActivity,
 * initWithConfig, initAppLog, initContext and attachContext declare no once-only rule themselves.
 * AppLog's guard covers only its default instance, so other instances depend on their callers for
 * ordering. Nullness and thread annotations state the caller-facing contract for each method.
 */
package app.applog.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.RemoteConfig;
import config.StatsListener;
import core.DataCache;
import core.DataProvider;
import core.NetworkClient;
import core.PageObserver;
import header.HeaderInterceptor;
import payload.PayloadCallback;
import track.TrackCallback;

/**
 * AppLog API 定义
 */
public interface AppLogApi {

    void trackWithCallback(JSONObject payload, PayloadCallback payloadCallback);

    void bindActivity(Activity activity);

    @WorkerThread
    void syncNow();

    void removeEventListeners(EventListener eventListener, SessionCallback sessionCallback);

    void trackEventWithPriority(@NonNull String category, @Nullable JSONObject props, int priority);

    void setChannel(@NonNull String channel);

    @AnyThread
    void registerActionCallback(@Nullable ActionCallback listener);

    void markViewVisible(View view);

    void bindOneId(Map<String, String> idMaps, IDBindCallback idBindCallback);

    void setAppEventType(boolean enable);

    String getUserAgent();

    void registerObserver(@NonNull PageObserver observer);

    void setUserId(@NonNull String userId);

    void tagView(@NonNull View view, @NonNull String tag);

    void setCustomParams(HashMap<String, Object> customParams);

    @NonNull
    String getDeviceId();

    void unregisterTag(String tag);

    void setSessionTag(String tag);

    void setExternalABVersion(String version);

    void resetSession();

    /**
     * Has no static wrapper in AppLog, so it is reachable only through an AppLogApi reference such
     * as AppLog.getInstance().
     */
    void attachContext(@NonNull Context context);

    void setViewName(View view, String name);

    void setGlobalParams(Map<String, String> params);

    /**
     * 初始化这一实例。
     */
    void initInstance(@NonNull Context context, @NonNull AppConfig appConfig);

    @Nullable
    HeaderProvider getHeaderProvider();

    void setEventPrefix(@NonNull String prefix);

    void setHeader(JSONObject header);

    void setParamsSupplier(ParamsSupplier supplier);

    void setAppData(Object views, String data);

    void initWithConfig(Context context, Map<String, String> modules, boolean isAnonymous, Level logLevel);

    /**
     * Also has no static wrapper in AppLog; callers need an instance reference.
     */
    void setAllowedHosts(String[] hosts);

    void setDisabledEvents(List<String> eventNames, boolean disabled);

    @Deprecated
    boolean isCrashEnabled();

    void registerTimer(int seconds, TimerCallback timerCallback);

    void setActionListener(@Nullable ActionCallback listener);

    @Nullable
    String getSessionId();

    boolean isClassTracked(Class<?> clazz);

    void initContext(@NonNull Context context);

    @Nullable
    PageObserver getPageObserver();

    RemoteConfig getRemoteConfig(@NonNull String key);

    @Nullable
    UserProfile getUserProfile();

    void setViewData(View view, JSONObject data);

    void setUserUniqueId(@NonNull String uniqueId);

    @NonNull
    String getUuid();

    boolean isViewTracked(View view);

    void setHeaderInterceptor(HeaderInterceptor headerInterceptor);

    /**
     * Reachable only through an instance reference; AppLog does not expose it.
     */
    void setDataProvider(DataProvider dataProvider);

    @NonNull
    JSONObject getHeaderParams();

    void setEventHeader(JSONObject eventHeader);

    ConfigListener getConfigListener();

    boolean isSyncEnabled();

    @NonNull
    String getChannelId();

    void setDebugMode(boolean enabled);

    void trackPageName(@NonNull String pageName);

    void setUserProperty(@Nullable String name, @Nullable String value);

    /**
     * The retry count is not exposed by AppLog's static methods; set it on an instance.
     */
    void setRetryCount(int retryCount);

    /**
     * Instance-only, like getNetworkClient and getQuery; AppLog has no wrapper for it.
     */
    DataCache getDataCache();

    void removeRecordCallback(RecordCallback callback);

    void addEventListeners(EventListener eventListener, SessionCallback sessionCallback);

    void removeTrackListener(TrackListener listener);

    void setTrackListener(TrackListener listener);

    /**
     * Instance-only; AppLog does not forward it.
     */
    String getQuery();

    void setRemoteUrl(@Nullable String url);

    void sendPayloadAsync(JSONObject payload, PayloadCallback payloadCallback);

    void setCustomEvent(Object eventName, JSONObject data);

    @NonNull
    String getAppInstanceId();

    void setUserProfile(UserProfile userProfile);

    void setViewId(@NonNull View view, @NonNull String id);

    void removeEventListener(EventListener listener);

    /**
     * AppLog.initDefaultWithActivity calls this under its class lock after defaulting the database
     * name. Other callers get no such guard or default.
     */
    void initWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity);

    void setAccount(Account account);

    /**
     * AppLog exposes this under the name flushEvents. It carries the same worker-thread annotation
     * as syncNow.
     */
    @WorkerThread
    void flush();

    void setCustomTag(String tag);

    @NonNull
    String getCountry();

    void setEnableDebug(boolean enable);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    String getSdkVersion();

    void clearLocalData();

    void setStatsListener(StatsListener statsListener);

    void ignoreView(View view);

    void setRegion(@NonNull String region);

    boolean isLoggingEnabled();

    void setConfigUpdateListener(ConfigListener listener);

    void setCustomUserId(Long userId);

    void setAppEventJson(@NonNull String name, @NonNull String params);

    void initAppLog(@NonNull Context context);

    void trackCustomEvent(String name, JSONObject props);

    @NonNull
    String getSessionKey();

    @NonNull
    String getAppName();

    void trackLocation(float longitude, float latitude, String addressInfo);

    void setUserObject(Object user);

    @NonNull
    String getInstallId();

    void setHeaderProvider(HeaderProvider provider);

    void includeClasses(Class<?>... classes);

    ViewExposureManager getExposureManager();

    Map<String, String> getGlobalParams();

    void setHeaderJson(JSONObject header);

    JSONObject getViewData(View view);

    /**
     * Nullable and instance-only, so callers must check the result before use.
     */
    @Nullable
    NetworkClient getNetworkClient();

    boolean isReady();

    void onResume();

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    @Deprecated
    void setCrashMode(boolean crashMode);

    void trackBundleEvent(@NonNull String category, @Nullable Bundle eventData, int flag);

    void setSessionTimeout(long timeout);

    void requestPermission(@NonNull Activity activity, int requestCode);

    /**
     * Marked nullable even though a default is supplied, so callers must still allow a null
     * result.
     */
    @Nullable
    <T> T getCustomValue(String key, T defaultValue);

    void setCustomValue(String key, Object value);

    /**
     * AppLog wraps the setter setHeaderInterceptor but not this getter.
     */
    HeaderInterceptor getHeaderInterceptor();

    String getDeviceIdentity(Context context, String appName, boolean isOversea, Level logLevel);

    void addEventListener(EventListener eventListener);

    /**
     * Instance-only; it has no relation to AppLog's static initialized flag shown in the facade.
     */
    boolean isEnabled();

    /**
     * Instance-only; AppLog has no static wrapper for it.
     */
    int getVersionCode();

    boolean isDebugEnabled();

    void start();

    @Nullable
    AppConfig getConfig();

    void addRecordCallback(RecordCallback callback);

    boolean isTracking();

    /**
     * Declares reflection and JSON checked exceptions that AppLog.handleDeepLink passes straight
     * to its callers.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void excludeClasses(Class<?>... classes);

    void attachViewData(View view, JSONObject data);

    void trackEventJson(@NonNull String event, @Nullable JSONObject eventData);

    <T> T getCustomObject(String key, T defaultValue, Class<T> clazz);

    void trackDialog(Dialog dialog, String dialogInfo);

    /**
     * Distinct from resetSession, which AppLog wraps; this one has no static wrapper.
     */
    void reset();

    void setProcessName(String processName);

    void trackBundle(@NonNull String eventName, @Nullable Bundle eventData);

    void setUserInfo(JSONObject data);

    boolean isStarted();

    void setLoginStatus(boolean loginStatus, String uid);

    /**
     * AppLog wraps setStatsListener but not this getter.
     */
    StatsListener getStatsListener();

    void trackActivityEvent(Activity activity, JSONObject event);

    void setCustomHeader(JSONObject customHeaderInfo);

    void setAppEvent(JSONObject appEvent);

    /**
     * AppLog.isInitialized forwards here for the default instance. The answer is separate from
     * AppLog's static initialized flag.
     */
    boolean isInitialized();

    @NonNull
    TrackCallback getTrackCallback();
}
