// Stand-in for the analytics SDK's instance (core.AppLogImpl): keeps what it is given and answers it back; events go nowhere.
package core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.applog.api.ActionCallback;
import app.applog.api.AppConfig;
import app.applog.api.AppLogApi;
import app.applog.api.ConfigListener;
import app.applog.api.EventListener;
import app.applog.api.HeaderProvider;
import app.applog.api.ParamsSupplier;
import app.applog.api.RecordCallback;
import app.applog.api.SessionCallback;
import app.applog.api.TimerCallback;
import app.applog.api.TrackListener;
import app.applog.api.UserProfile;
import config.RemoteConfig;
import config.StatsListener;
import header.HeaderInterceptor;
import payload.PayloadCallback;
import track.TrackCallback;

/**
 * Header, channel, listeners, global params, user profile, debug flag, view data and custom values
 * are kept and handed back, while each track*, onEventV3, sendPayloadAsync, flush and syncNow call
 * has an empty body, so unlike the SDK's instance no event is recorded or sent. isReady and
 * isInitialized turn true only after initInstance or initWithActivity, which also register the
 * instance in AppLogFactory under its config's database name when that name is not empty;
 * initWithConfig, initContext, initAppLog and attachContext only keep the context.
 */
public class AppLogImpl implements AppLogApi {

    private Context context;
    private AppConfig config;
    private boolean initialized;
    private boolean started;
    private boolean debug;
    private String channel = "";
    private Map<String, String> globalParams = new HashMap<>();
    private HeaderProvider headerProvider;
    private JSONObject header;
    private PageObserver pageObserver;
    private UserProfile userProfile;
    private HeaderInterceptor headerInterceptor;
    private ConfigListener configListener;
    private StatsListener statsListener;
    private final TrackCallback trackCallback = new TrackCallback() {
    };
    private final Map<String, Object> customValues = new HashMap<>();
    private final Map<View, JSONObject> viewData = new WeakHashMap<>();
    private final Map<View, Boolean> ignoredViews = new WeakHashMap<>();
    private final Set<Class<?>> excludedClasses = new HashSet<>();

    private void init(Context context, AppConfig appConfig) {
        this.context = context;
        this.config = appConfig;
        initialized = true;
        if (!Checks.isEmpty(appConfig.getDbName())) {
            AppLogFactory.register(appConfig.getDbName(), this);
        }
    }

    @Override
    public void trackWithCallback(JSONObject payload, PayloadCallback payloadCallback) {
    }

    @Override
    public void bindActivity(Activity activity) {
    }

    @Override
    public void syncNow() {
    }

    @Override
    public void removeEventListeners(EventListener eventListener, SessionCallback sessionCallback) {
    }

    @Override
    public void trackEventWithPriority(@NonNull String category, @Nullable JSONObject props, int priority) {
    }

    @Override
    public void setChannel(@NonNull String channel) {
        this.channel = channel;
    }

    @Override
    public void registerActionCallback(@Nullable ActionCallback listener) {
    }

    @Override
    public void markViewVisible(View view) {
    }

    @Override
    public void bindOneId(Map<String, String> idMaps, IDBindCallback idBindCallback) {
    }

    @Override
    public void setAppEventType(boolean enable) {
    }

    @Override
    public String getUserAgent() {
        return null;
    }

    @Override
    public void registerObserver(@NonNull PageObserver observer) {
        pageObserver = observer;
    }

    @Override
    public void setUserId(@NonNull String userId) {
    }

    @Override
    public void tagView(@NonNull View view, @NonNull String tag) {
    }

    @Override
    public void setCustomParams(HashMap<String, Object> customParams) {
    }

    @NonNull
    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public void unregisterTag(String tag) {
    }

    @Override
    public void setSessionTag(String tag) {
    }

    @Override
    public void setExternalABVersion(String version) {
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void attachContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void setViewName(View view, String name) {
    }

    @Override
    public void setGlobalParams(Map<String, String> params) {
        globalParams = params;
    }

    @Override
    public void initInstance(@NonNull Context context, @NonNull AppConfig appConfig) {
        init(context, appConfig);
    }

    @Nullable
    @Override
    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    @Override
    public void setEventPrefix(@NonNull String prefix) {
    }

    @Override
    public void setHeader(JSONObject header) {
        this.header = header;
    }

    @Override
    public void setParamsSupplier(ParamsSupplier supplier) {
    }

    @Override
    public void setAppData(Object views, String data) {
    }

    @Override
    public void initWithConfig(Context context, Map<String, String> modules, boolean isAnonymous, Level logLevel) {
        this.context = context;
    }

    @Override
    public void setAllowedHosts(String[] hosts) {
    }

    @Override
    public void setDisabledEvents(List<String> eventNames, boolean disabled) {
    }

    @Override
    public boolean isCrashEnabled() {
        return false;
    }

    @Override
    public void registerTimer(int seconds, TimerCallback timerCallback) {
    }

    @Override
    public void setActionListener(@Nullable ActionCallback listener) {
    }

    @Nullable
    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public boolean isClassTracked(Class<?> clazz) {
        return !excludedClasses.contains(clazz);
    }

    @Override
    public void initContext(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public PageObserver getPageObserver() {
        return pageObserver;
    }

    @Override
    public RemoteConfig getRemoteConfig(@NonNull String key) {
        return null;
    }

    @Nullable
    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public void setViewData(View view, JSONObject data) {
        viewData.put(view, data);
    }

    @Override
    public void setUserUniqueId(@NonNull String uniqueId) {
    }

    @NonNull
    @Override
    public String getUuid() {
        return "";
    }

    @Override
    public boolean isViewTracked(View view) {
        return !ignoredViews.containsKey(view);
    }

    @Override
    public void setHeaderInterceptor(HeaderInterceptor headerInterceptor) {
        this.headerInterceptor = headerInterceptor;
    }

    @Override
    public void setDataProvider(DataProvider dataProvider) {
    }

    @NonNull
    @Override
    public JSONObject getHeaderParams() {
        return header != null ? header : new JSONObject();
    }

    @Override
    public void setEventHeader(JSONObject eventHeader) {
    }

    @Override
    public ConfigListener getConfigListener() {
        return configListener;
    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @NonNull
    @Override
    public String getChannelId() {
        return channel;
    }

    @Override
    public void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    @Override
    public void trackPageName(@NonNull String pageName) {
    }

    @Override
    public void setUserProperty(@Nullable String name, @Nullable String value) {
    }

    @Override
    public void setRetryCount(int retryCount) {
    }

    @Override
    public DataCache getDataCache() {
        return null;
    }

    @Override
    public void removeRecordCallback(RecordCallback callback) {
    }

    @Override
    public void addEventListeners(EventListener eventListener, SessionCallback sessionCallback) {
    }

    @Override
    public void removeTrackListener(TrackListener listener) {
    }

    @Override
    public void setTrackListener(TrackListener listener) {
    }

    @Override
    public String getQuery() {
        return "";
    }

    @Override
    public void setRemoteUrl(@Nullable String url) {
    }

    @Override
    public void sendPayloadAsync(JSONObject payload, PayloadCallback payloadCallback) {
    }

    @Override
    public void setCustomEvent(Object eventName, JSONObject data) {
    }

    @NonNull
    @Override
    public String getAppInstanceId() {
        return "";
    }

    @Override
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void setViewId(@NonNull View view, @NonNull String id) {
    }

    @Override
    public void removeEventListener(EventListener listener) {
    }

    @Override
    public void initWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity) {
        init(context, appConfig);
    }

    @Override
    public void setAccount(Account account) {
    }

    /**
     * Nothing is sent, whereas the SDK's flush pushes pending events to its server.
     */
    @Override
    public void flush() {
    }

    @Override
    public void setCustomTag(String tag) {
    }

    @NonNull
    @Override
    public String getCountry() {
        return "";
    }

    @Override
    public void setEnableDebug(boolean enable) {
        debug = enable;
    }

    @Override
    public String getAid() {
        return "";
    }

    @NonNull
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public String getDid() {
        // A fixed empty id, where the SDK returns the device id once the device is registered.
        return "";
    }

    @Nullable
    @Override
    public JSONObject getHeader() {
        return header;
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public void clearLocalData() {
    }

    @Override
    public void setStatsListener(StatsListener statsListener) {
        this.statsListener = statsListener;
    }

    @Override
    public void ignoreView(View view) {
        ignoredViews.put(view, Boolean.TRUE);
    }

    @Override
    public void setRegion(@NonNull String region) {
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

    @Override
    public void setConfigUpdateListener(ConfigListener listener) {
        configListener = listener;
    }

    @Override
    public void setCustomUserId(Long userId) {
    }

    @Override
    public void setAppEventJson(@NonNull String name, @NonNull String params) {
    }

    @Override
    public void initAppLog(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void trackCustomEvent(String name, JSONObject props) {
    }

    @NonNull
    @Override
    public String getSessionKey() {
        return "";
    }

    @NonNull
    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public void trackLocation(float longitude, float latitude, String addressInfo) {
    }

    @Override
    public void setUserObject(Object user) {
    }

    @NonNull
    @Override
    public String getInstallId() {
        return "";
    }

    @Override
    public void setHeaderProvider(HeaderProvider provider) {
        headerProvider = provider;
    }

    @Override
    public void includeClasses(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            excludedClasses.remove(clazz);
        }
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return null;
    }

    @Override
    public Map<String, String> getGlobalParams() {
        return globalParams;
    }

    @Override
    public void setHeaderJson(JSONObject header) {
        this.header = header;
    }

    @Override
    public JSONObject getViewData(View view) {
        return viewData.get(view);
    }

    @Nullable
    @Override
    public NetworkClient getNetworkClient() {
        return null;
    }

    @Override
    public boolean isReady() {
        return initialized;
    }

    @Override
    public void onResume() {
    }

    /**
     * The event and its params are dropped, whereas the SDK's onEventV3 records the event for
     * upload.
     */
    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
    }

    @Override
    public void setCrashMode(boolean crashMode) {
    }

    @Override
    public void trackBundleEvent(@NonNull String category, @Nullable Bundle eventData, int flag) {
    }

    @Override
    public void setSessionTimeout(long timeout) {
    }

    @Override
    public void requestPermission(@NonNull Activity activity, int requestCode) {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> T getCustomValue(String key, T defaultValue) {
        return customValues.containsKey(key) ? (T) customValues.get(key) : defaultValue;
    }

    @Override
    public void setCustomValue(String key, Object value) {
        customValues.put(key, value);
    }

    @Override
    public HeaderInterceptor getHeaderInterceptor() {
        return headerInterceptor;
    }

    @Override
    public String getDeviceIdentity(Context context, String appName, boolean isOversea, Level logLevel) {
        return "";
    }

    @Override
    public void addEventListener(EventListener eventListener) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public boolean isDebugEnabled() {
        return debug;
    }

    /**
     * Only sets the flag that isStarted reads; the SDK's start begins collecting and reporting
     * events.
     */
    @Override
    public void start() {
        started = true;
    }

    @Nullable
    @Override
    public AppConfig getConfig() {
        return config;
    }

    @Override
    public void addRecordCallback(RecordCallback callback) {
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public void handleDeepLink(Uri uri) {
    }

    @Override
    public void excludeClasses(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            excludedClasses.add(clazz);
        }
    }

    @Override
    public void attachViewData(View view, JSONObject data) {
        viewData.put(view, data);
    }

    @Override
    public void trackEventJson(@NonNull String event, @Nullable JSONObject eventData) {
    }

    @Override
    public <T> T getCustomObject(String key, T defaultValue, Class<T> clazz) {
        Object value = customValues.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
    }

    @Override
    public void trackDialog(Dialog dialog, String dialogInfo) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setProcessName(String processName) {
    }

    @Override
    public void trackBundle(@NonNull String eventName, @Nullable Bundle eventData) {
    }

    @Override
    public void setUserInfo(JSONObject data) {
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void setLoginStatus(boolean loginStatus, String uid) {
    }

    @Override
    public StatsListener getStatsListener() {
        return statsListener;
    }

    @Override
    public void trackActivityEvent(Activity activity, JSONObject event) {
    }

    @Override
    public void setCustomHeader(JSONObject customHeaderInfo) {
    }

    @Override
    public void setAppEvent(JSONObject appEvent) {
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @NonNull
    @Override
    public TrackCallback getTrackCallback() {
        return trackCallback;
    }
}
