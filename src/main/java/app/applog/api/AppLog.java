/*
 * Static facade that forwards almost every call to one process-wide AppLogApi instance, built
 * eagerly as an AppLogImpl when this class is first initialized. Apart from getInstance and
 * createInstance, only setNetworkEnabled skips that instance and calls NetworkSettings instead.
 * Setup of the default instance is guarded by a lock on AppLog.class and a volatile flag, so at
 * most one call across initDefaultInstance and initDefaultWithActivity gets through. Both of those
 * methods fill in a default database name first. No wrapper checks the flag, so calls made before
 * setup reach the instance unchanged and the instance decides how to handle them.
 */
package app.applog.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import core.AppLogImpl;
import core.Checks;
import core.PageObserver;
import header.HeaderInterceptor;
import network.NetworkSettings;
import payload.PayloadCallback;
import track.TrackCallback;

/**
 * Every member is static; all logging state lives in defaultInstance, and this class only adds the
 * init guard around it.
 */
public final class AppLog {

    /**
     * Built during class initialization by createInstance, so it exists before any init method
     * runs. Being final, getInstance and every wrapper act on the same object for the life of the
     * class. Nothing in this class sets it up until initDefaultInstance or initDefaultWithActivity
     * runs.
     */
    public static final AppLogApi defaultInstance = createInstance();

    /**
     * Set to true only inside the AppLog.class lock by the two default init methods, and never
     * reset here. Volatile makes that write visible to readers outside the lock. It records only
     * that an init call got past the guard, which is separate from
     * defaultInstance.isInitialized().
     */
    public static volatile boolean initialized = false;

    /**
     * 获取默认 AppLog 实例
     */
    public static AppLogApi getInstance() {
        // Returns the same object the static wrappers use, so mixing instance calls and static
        // calls acts on one shared state.
        return defaultInstance;
    }

    public static void removeRecordCallback(RecordCallback callback) {
        defaultInstance.removeRecordCallback(callback);
    }

    /**
     * Shares the PayloadCallback type with trackWithCallback, but the two forward to different
     * instance methods.
     */
    public static void sendPayloadAsync(JSONObject payload, PayloadCallback payloadCallback) {
        defaultInstance.sendPayloadAsync(payload, payloadCallback);
    }

    @NonNull
    public static TrackCallback getTrackCallback() {
        return defaultInstance.getTrackCallback();
    }

    public static void removeEventListener(EventListener eventListener) {
        defaultInstance.removeEventListener(eventListener);
    }

    @NonNull
    public static String getAppName() {
        return defaultInstance.getAppName();
    }

    /**
     * Takes both listener kinds at once, mirroring addEventListeners; each argument is forwarded
     * as given, nulls included.
     */
    public static void removeEventListeners(EventListener eventListener, SessionCallback sessionCallback) {
        defaultInstance.removeEventListeners(eventListener, sessionCallback);
    }

    public static Map<String, String> getGlobalParams() {
        return defaultInstance.getGlobalParams();
    }

    public static void unregisterTag(String tag) {
        defaultInstance.unregisterTag(tag);
    }

    @NonNull
    public static String getSdkVersion() {
        return defaultInstance.getSdkVersion();
    }

    public static void setActionListener(@Nullable ActionCallback listener) {
        defaultInstance.setActionListener(listener);
    }

    @NonNull
    public static String getCountry() {
        return defaultInstance.getCountry();
    }

    public static void removeTrackListener(TrackListener trackListener) {
        defaultInstance.removeTrackListener(trackListener);
    }

    /**
     * Still forwarded although deprecated; setCrashMode is its deprecated counterpart.
     */
    @Deprecated
    public static boolean isCrashEnabled() {
        return defaultInstance.isCrashEnabled();
    }

    @NonNull
    public static String getDeviceId() {
        return defaultInstance.getDeviceId();
    }

    public static void setCustomTag(String tag) {
        defaultInstance.setCustomTag(tag);
    }

    public static void setGlobalParams(Map<String, String> globalParams) {
        defaultInstance.setGlobalParams(globalParams);
    }

    @NonNull
    public static String getSessionKey() {
        return defaultInstance.getSessionKey();
    }

    public static void setHeaderInterceptor(HeaderInterceptor headerInterceptor) {
        defaultInstance.setHeaderInterceptor(headerInterceptor);
    }

    @Nullable
    public static UserProfile getUserProfile() {
        return defaultInstance.getUserProfile();
    }

    public static void setAccount(Account account) {
        defaultInstance.setAccount(account);
    }

    @Nullable
    public static String getSessionId() {
        return defaultInstance.getSessionId();
    }

    public static void setHeaderProvider(HeaderProvider headerProvider) {
        defaultInstance.setHeaderProvider(headerProvider);
    }

    @NonNull
    public static String getUuid() {
        return defaultInstance.getUuid();
    }

    public static void registerObserver(@NonNull PageObserver observer) {
        defaultInstance.registerObserver(observer);
    }

    public static ViewExposureManager getExposureManager() {
        return defaultInstance.getExposureManager();
    }

    public static void setAppEventJson(@NonNull String name, @NonNull String params) {
        defaultInstance.setAppEventJson(name, params);
    }

    public static JSONObject getViewData(View view) {
        return defaultInstance.getViewData(view);
    }

    public static void setAppEvent(JSONObject data) {
        defaultInstance.setAppEvent(data);
    }

    public static boolean isStarted() {
        return defaultInstance.isStarted();
    }

    public static void setAppEventType(boolean enable) {
        defaultInstance.setAppEventType(enable);
    }

    /**
     * 将View标识为不被采集视图
     */
    public static void ignoreView(View view) {
        defaultInstance.ignoreView(view);
    }

    public static void setNetworkEnabled(boolean enable) {
        // Unlike every other setter here, this goes through a static NetworkSettings call instead
        // of defaultInstance, so it bypasses the AppLogApi methods entirely.
        NetworkSettings.setEnabled(enable);
    }

    /**
     * Varargs: a call with no classes passes an empty array, not null, to the instance.
     */
    public static void excludeClasses(Class<?>... classes) {
        defaultInstance.excludeClasses(classes);
    }

    public static void setDebugMode(boolean debug) {
        defaultInstance.setDebugMode(debug);
    }

    /**
     * Same varargs rule as excludeClasses: no arguments means an empty array reaches the instance.
     */
    public static void includeClasses(Class<?>... classes) {
        defaultInstance.includeClasses(classes);
    }

    public static void setDisabledEvents(List<String> eventNames, boolean disabled) {
        defaultInstance.setDisabledEvents(eventNames, disabled);
    }

    /**
     * 初始化默认 AppLog 实例。
     */
    public static void initDefaultInstance(@NonNull Context context, @NonNull AppConfig appConfig) {
        // The class lock serializes both default init methods, so the flag check and the flag
        // write happen together. Two threads racing here cannot both initialize the instance.
        synchronized (AppLog.class) {
            // A repeated call returns here before touching appConfig or the instance, so the first
            // call's configuration stays in effect.
            if (Checks.warnIf(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            // The flag is set before initInstance runs. If that call throws, the flag stays true
            // and every later attempt by either init method is refused.
            initialized = true;
            // Null and empty names both count as missing. The default is written into the caller's
            // own AppConfig object, not into a copy.
            if (TextUtils.isEmpty(appConfig.getDbName())) {
                appConfig.setDbName("applog_stats");
            }
            // Runs while still holding the class lock, so a slow initInstance blocks any
            // concurrent init call until it returns.
            defaultInstance.initInstance(context, appConfig);
        }
    }

    public static void setStatsListener(StatsListener statsListener) {
        defaultInstance.setStatsListener(statsListener);
    }

    /**
     * Same guard, shared flag and database default as initDefaultInstance, but hands off to
     * initWithActivity. This method does not check the Activity for null.
     */
    public static void initDefaultWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity) {
        synchronized (AppLog.class) {
            if (Checks.warnIf(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(appConfig.getDbName())) {
                appConfig.setDbName("applog_stats");
            }
            defaultInstance.initWithActivity(context, appConfig, activity);
        }
    }

    public static void setChannel(@NonNull String channel) {
        defaultInstance.setChannel(channel);
    }

    public static void tagView(@NonNull View view, @NonNull String tag) {
        defaultInstance.tagView(view, tag);
    }

    public static void setParamsSupplier(ParamsSupplier supplier) {
        defaultInstance.setParamsSupplier(supplier);
    }

    public static void setViewId(@NonNull View view, @NonNull String id) {
        defaultInstance.setViewId(view, id);
    }

    @Deprecated
    public static void setCrashMode(boolean mode) {
        defaultInstance.setCrashMode(mode);
    }

    public static boolean isViewTracked(View view) {
        return defaultInstance.isViewTracked(view);
    }

    public static void trackLocation(float longitude, float latitude, String addressInfo) {
        // Longitude comes before latitude, as in AppLogApi.trackLocation. Both are float, so
        // swapping them still compiles.
        defaultInstance.trackLocation(longitude, latitude, addressInfo);
    }

    public static boolean isClassTracked(Class<?> clazz) {
        return defaultInstance.isClassTracked(clazz);
    }

    public static void setEventPrefix(@NonNull String prefix) {
        defaultInstance.setEventPrefix(prefix);
    }

    public static boolean isDebugEnabled() {
        return defaultInstance.isDebugEnabled();
    }

    public static void setCustomValue(String key, Object value) {
        defaultInstance.setCustomValue(key, value);
    }

    /**
     * Reports the instance's own answer, not the static initialized flag, which only records that
     * an init method passed its guard.
     */
    public static boolean isInitialized() {
        return defaultInstance.isInitialized();
    }

    public static void setCustomParams(HashMap<String, Object> customParams) {
        defaultInstance.setCustomParams(customParams);
    }

    /**
     * Passes through the five checked exceptions declared by AppLogApi.handleDeepLink, so callers
     * must handle reflection and JSON failures themselves.
     */
    public static void handleDeepLink(Uri data) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException {
        defaultInstance.handleDeepLink(data);
    }

    public static boolean isLoggingEnabled() {
        return defaultInstance.isLoggingEnabled();
    }

    /**
     * Both this and setActionListener take an ActionCallback, but they forward to different
     * instance methods; this class does not relate them.
     */
    @AnyThread
    public static void registerActionCallback(@Nullable ActionCallback listener) {
        defaultInstance.registerActionCallback(listener);
    }

    public static void addRecordCallback(RecordCallback callback) {
        defaultInstance.addRecordCallback(callback);
    }

    public static boolean isReady() {
        return defaultInstance.isReady();
    }

    public static void setEnableDebug(boolean enableDebug) {
        defaultInstance.setEnableDebug(enableDebug);
    }

    public static void addEventListener(EventListener eventListener) {
        defaultInstance.addEventListener(eventListener);
    }

    public static boolean isSyncEnabled() {
        return defaultInstance.isSyncEnabled();
    }

    public static void setCustomUserId(Long userId) {
        defaultInstance.setCustomUserId(userId);
    }

    public static void addEventListeners(EventListener eventListener, SessionCallback sessionCallback) {
        defaultInstance.addEventListeners(eventListener, sessionCallback);
    }

    public static RemoteConfig getRemoteConfig(@NonNull String key) {
        return defaultInstance.getRemoteConfig(key);
    }

    public static void setLoginStatus(boolean loginSuccess, String userId) {
        defaultInstance.setLoginStatus(loginSuccess, userId);
    }

    public static String getDeviceIdentity(Context context, String appName, boolean isOversea, Level logLevel) {
        return defaultInstance.getDeviceIdentity(context, appName, isOversea, logLevel);
    }

    public static AppLogApi createInstance() {
        // Each call builds a fresh AppLogImpl, distinct from defaultInstance. The static init
        // methods never touch it, so the caller must set it up through its own AppLogApi methods,
        // such as initInstance.
        return new AppLogImpl();
    }

    public static void setRegion(@NonNull String region) {
        defaultInstance.setRegion(region);
    }

    public static void setTrackListener(TrackListener trackListener) {
        defaultInstance.setTrackListener(trackListener);
    }

    public static void onResume() {
        defaultInstance.onResume();
    }

    public static void setUserInfo(JSONObject characterJson) {
        defaultInstance.setUserInfo(characterJson);
    }

    public static void bindOneId(Map<String, String> params, IDBindCallback idBindCallback) {
        defaultInstance.bindOneId(params, idBindCallback);
    }

    public static void requestPermission(@NonNull Activity activity, int requestCode) {
        defaultInstance.requestPermission(activity, requestCode);
    }

    public static void setUserProfile(UserProfile userProfile) {
        defaultInstance.setUserProfile(userProfile);
    }

    @WorkerThread
    public static void syncNow() {
        // @WorkerThread is only a lint hint. Nothing here moves the work off the calling thread,
        // so a main-thread call runs there.
        defaultInstance.syncNow();
    }

    public static void trackPageName(@NonNull String name) {
        defaultInstance.trackPageName(name);
    }

    public static void setUserId(@NonNull String userId) {
        defaultInstance.setUserId(userId);
    }

    @WorkerThread
    public static void flushEvents() {
        // The static name differs from the instance method: this forwards to flush() on the
        // calling thread.
        defaultInstance.flush();
    }

    public static void trackBundle(@NonNull String event, @Nullable Bundle eventBundle) {
        defaultInstance.trackBundle(event, eventBundle);
    }

    /**
     * 设置Session有效时长
     */
    public static void setSessionTimeout(long timeout) {
        // The timeout is forwarded unchanged, with no unit conversion or range check in this
        // wrapper.
        defaultInstance.setSessionTimeout(timeout);
    }

    @Nullable
    public static <T> T getCustomValue(String key, T defaultValue) {
        // T is inferred from defaultValue and the call site; this wrapper adds no cast or type
        // check of its own.
        return defaultInstance.getCustomValue(key, defaultValue);
    }

    public static void trackBundleEvent(@NonNull String category, @Nullable Bundle eventData, int flag) {
        defaultInstance.trackBundleEvent(category, eventData, flag);
    }

    public static void setRemoteUrl(@Nullable String url) {
        defaultInstance.setRemoteUrl(url);
    }

    @NonNull
    public static String getAppInstanceId() {
        return defaultInstance.getAppInstanceId();
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        defaultInstance.onEventV3(event, params);
    }

    public static void setUserProperty(@Nullable String name, @Nullable String value) {
        defaultInstance.setUserProperty(name, value);
    }

    @Nullable
    public static HeaderProvider getHeaderProvider() {
        return defaultInstance.getHeaderProvider();
    }

    public static void trackEventWithPriority(@NonNull String category, @Nullable JSONObject props, int priority) {
        // The priority is forwarded without a range check; the same holds for the int flag in
        // trackBundleEvent.
        defaultInstance.trackEventWithPriority(category, props, priority);
    }

    public static void trackDialog(Dialog dialog, String dialogInfo) {
        defaultInstance.trackDialog(dialog, dialogInfo);
    }

    /**
     * 获取默认 AppLog 实例的 AID
     */
    @Deprecated
    public static String getAid() {
        // Deprecated alongside getAppId, which is marked non-null; this one carries no nullness
        // annotation.
        return defaultInstance.getAid();
    }

    public static void trackEventJson(@NonNull String event, @Nullable JSONObject eventData) {
        defaultInstance.trackEventJson(event, eventData);
    }

    /**
     * 给 View 设置自定义名称
     */
    public static void setViewName(View view, String name) {
        defaultInstance.setViewName(view, name);
    }

    @NonNull
    public static JSONObject getHeaderParams() {
        // Unlike getHeader, this is marked non-null, so callers can read keys without a null
        // check.
        return defaultInstance.getHeaderParams();
    }

    public static void initAppLog(@NonNull Context context) {
        // A setup-style entry that, unlike the two default init methods, takes no lock and ignores
        // the initialized flag.
        defaultInstance.initAppLog(context);
    }

    public static void setAppData(Object views, String data) {
        defaultInstance.setAppData(views, data);
    }

    @Nullable
    public static PageObserver getPageObserver() {
        return defaultInstance.getPageObserver();
    }

    public static void initContext(@NonNull Context context) {
        // Like initAppLog, this bypasses the initialized guard and the class lock.
        defaultInstance.initContext(context);
    }

    public static void setViewData(View view, JSONObject data) {
        defaultInstance.setViewData(view, data);
    }

    /**
     * 获取默认 AppLog 实例的 App ID
     */
    @NonNull
    public static String getAppId() {
        return defaultInstance.getAppId();
    }

    public static void setExternalABVersion(String externalABVersion) {
        defaultInstance.setExternalABVersion(externalABVersion);
    }

    public static void start() {
        defaultInstance.start();
    }

    @NonNull
    public static String getChannelId() {
        return defaultInstance.getChannelId();
    }

    public static void setCustomHeader(JSONObject header) {
        defaultInstance.setCustomHeader(header);
    }

    public static void setProcessName(String name) {
        defaultInstance.setProcessName(name);
    }

    /**
     * 获取 Context
     */
    public static Context getContext() {
        return defaultInstance.getContext();
    }

    public static void setEventHeader(JSONObject eventHeader) {
        defaultInstance.setEventHeader(eventHeader);
    }

    public static void setUserUniqueId(@NonNull String uniqueId) {
        defaultInstance.setUserUniqueId(uniqueId);
    }

    @NonNull
    public static String getDid() {
        return defaultInstance.getDid();
    }

    public static void setHeaderJson(JSONObject headerJson) {
        defaultInstance.setHeaderJson(headerJson);
    }

    public static void trackCustomEvent(String name, JSONObject props) {
        defaultInstance.trackCustomEvent(name, props);
    }

    public static boolean isTracking() {
        return defaultInstance.isTracking();
    }

    public static void setHeader(JSONObject header) {
        defaultInstance.setHeader(header);
    }

    public static void markViewVisible(View view) {
        defaultInstance.markViewVisible(view);
    }

    @Nullable
    public static String getUserAgent() {
        return defaultInstance.getUserAgent();
    }

    public static void setSessionTag(String sessionTag) {
        defaultInstance.setSessionTag(sessionTag);
    }

    public static void attachViewData(View view, JSONObject data) {
        defaultInstance.attachViewData(view, data);
    }

    /**
     * 获取默认 AppLog 实例的 Header
     */
    @Nullable
    public static JSONObject getHeader() {
        // May return null, unlike getHeaderParams, so callers must check before reading keys.
        return defaultInstance.getHeader();
    }

    public static void resetSession() {
        defaultInstance.resetSession();
    }

    public static void bindActivity(Activity activity) {
        defaultInstance.bindActivity(activity);
    }

    public static ConfigListener getConfigListener() {
        return defaultInstance.getConfigListener();
    }

    /**
     * 注册Timer回调
     */
    public static void registerTimer(int intervalInSeconds, TimerCallback callback) {
        // The interval is passed as given, in seconds. This wrapper does not reject zero or
        // negative values.
        defaultInstance.registerTimer(intervalInSeconds, callback);
    }

    public static void trackActivityEvent(Activity activity, JSONObject params) {
        defaultInstance.trackActivityEvent(activity, params);
    }

    public static <T> T getCustomObject(String key, T defaultValue, Class<T> clazz) {
        // The Class<T> token travels to the instance with the key; this wrapper does not use it
        // itself.
        return defaultInstance.getCustomObject(key, defaultValue, clazz);
    }

    public static void initWithConfig(Context context, Map<String, String> modules, boolean isAnonymous, Level logLevel) {
        // A third setup path. Unlike initDefaultInstance and initDefaultWithActivity, it takes
        // neither the class lock nor the initialized flag, and it sets no default database name.
        defaultInstance.initWithConfig(context, modules, isAnonymous, logLevel);
    }

    public static void setUserObject(Object user) {
        defaultInstance.setUserObject(user);
    }

    @NonNull
    public static String getInstallId() {
        return defaultInstance.getInstallId();
    }

    public static void setConfigUpdateListener(ConfigListener configUpdateListener) {
        defaultInstance.setConfigUpdateListener(configUpdateListener);
    }

    public static void setCustomEvent(Object eventName, JSONObject data) {
        defaultInstance.setCustomEvent(eventName, data);
    }

    /**
     * 获取默认 AppLog 实例的 Config
     */
    @Nullable
    public static AppConfig getConfig() {
        return defaultInstance.getConfig();
    }

    public static void clearLocalData() {
        defaultInstance.clearLocalData();
    }

    public static void trackWithCallback(JSONObject jsonObject, PayloadCallback payloadCallback) {
        defaultInstance.trackWithCallback(jsonObject, payloadCallback);
    }
}
