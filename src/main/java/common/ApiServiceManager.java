package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiServiceManager {

    private static ApiServiceManager instance;

    private final Context context;

    private String deviceId;
    private Interceptor interceptor;
    private String appVersion;
    private Interceptor networkInterceptor;
    private String prexDeviceId;

    private ApiClient defaultService;
    private ApiClient proxyService;
    private ApiClient accessService;
    private ApiClient timeoutService;

    private int readTimeout = 30000;
    private int writeTimeout = 30000;
    private int connectTimeout = 30000;

    private static int errorCode = -1;
    private static String errorMessage = "";


    private String deviceIdentifier = "-";

    private SessionConfig session;

    public static ApiServiceManager getInstance() {
        synchronized (ApiServiceManager.class) {
            if (instance == null) {
                instance = new ApiServiceManager();
            }
            return instance;
        }
    }

    private ApiServiceManager() {
        context = AppHelper.getApplication();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public ApiClient getDefaultService() {
        if (defaultService == null) {
            initDefaultService();
        }
        return defaultService;
    }

    public ApiClient getTimeoutService() {
        if (timeoutService == null) {
            initTimeoutService();
        }
        return timeoutService;
    }

    public ApiClient getProxyService() {
        if (proxyService == null) {
            initProxyService();
        }
        return proxyService;
    }


    public ApiClient getAccessService() {
        if (accessService == null) {
            initAccessService();
        }
        return accessService;
    }

    private void initAccessService() {
        accessService = createBareService().newBuilder()
                .setCache(getSession().getCache(),
                        getSession().getCacheSettings(),
                        ClientStore.getInstance().getClientCacheKey())
                .build();
    }

    public void initDefaultService() {
        defaultService = createConfiguredService().newBuilder()
                .setCache(getSession().getCache(),
                        getSession().getCacheSettings(),
                        UserStore.getInstance().getUserCacheKey())
                .build();
    }

    public void initTimeoutService() {
        timeoutService = createConfiguredService().newBuilder()
                .setCache(getSession().getCache(),
                        getSession().getCacheSettings(),
                        UserStore.getInstance().getUserCacheKey())
                .setTimeouts(connectTimeout, getReadTimeout(), getWriteTimeout())
                .build();
    }

    public void initProxyService() {
        proxyService = createConfiguredService().newBuilder()
                .setCache(getSession().getCache(),
                        getSession().getCacheSettings(),
                        ClientStore.getInstance().getClientCacheKey())
                .build();
    }

    public ApiClient createConfiguredService() {
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.setDeviceId(getInstance().getDeviceId());
        builder.setDebugMode(false);
        builder.addNetworkInterceptor(networkInterceptor);
        builder.setHeaders(getDefaultHeaders());
        builder.enableCache(context, true, errorCode, errorMessage);
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    /**
     * Builds a service like createConfiguredService, but with an empty interceptor list instead of the cache settings.
     */
    public ApiClient createBareService() {
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.setDeviceId(getInstance().getDeviceId());
        builder.setDebugMode(false);
        builder.addNetworkInterceptor(networkInterceptor);
        builder.setHeaders(getDefaultHeaders());
        builder.disableCache();
        builder.setInterceptors(new Interceptor[]{});
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    public void setNetworkInterceptor(Interceptor networkInterceptor) {
        this.networkInterceptor = networkInterceptor;
    }

    public HashMap<String, String> getDefaultHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", "");
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Accept", "application-json");
        headers.put("Device-OS", "Android");
        headers.put("Device-OS-Version", Build.VERSION.RELEASE);
        headers.put("CF-App-Version", getInstance().getAppVersion());
        headers.put("Device-Identifier", getInstance().getAndroidId());
        headers.put("Force-Refresh", "false");

        return headers;
    }

    public HashMap<String, String> withForceRefresh(HashMap<String, String> headers, Boolean forceRefresh) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Force-Refresh", forceRefresh.toString());
        return headers;
    }

    public HashMap<String, String> getLoginHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        if (UserStore.getInstance().isEmailLogin()) {
            headers.put("Login-Method", "EMAIL");
        } else {
            headers.put("Login-Method", "GUEST");
        }

        if (!TextUtils.isEmpty(prexDeviceId)) {
            headers.put("PREX-DeviceId", prexDeviceId);
        }

        return headers;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String generateNonce() {
        String suffix = getAndroidId();
        if (suffix.length() > 8) {
            suffix = suffix.substring(suffix.length() - 8);
        }
        return (UUID.randomUUID().toString() + suffix).replace("-", "").toLowerCase();
    }

    public String getAndroidId() {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }


    public void setSession(SessionConfig session) {
        this.session = session;
    }

    public SessionConfig getSession() {
        return session;
    }

    public JSONObject getDeviceJson() {
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put("deviceIdentifier", getInstance().getAndroidId());
            deviceJson.put("model", Build.MODEL);
            deviceJson.put("operatingSystem", "Android");
            deviceJson.put("operatingSystemVersion", Build.VERSION.RELEASE);
            deviceJson.put("appVersion", getAppVersion());
        } catch (JSONException exception) {
            AppHelper.logException(exception);
        }

        return deviceJson;
    }

    public String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AppHelper.logException(e);
        }

        String versionName = "";
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        return versionName;
    }

    public void setConfig(int port, String config) {
        errorCode = port;
        errorMessage = config;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** The connect timeout (ms) of the timeout service, used when it is next built. */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public boolean isConnected() {
        return ConnectivityChecker.INSTANCE.isConnected(context);
    }

    public String getPrexDeviceId() {
        return prexDeviceId;
    }

    public void setPrexDeviceId(String prexDeviceId) {
        this.prexDeviceId = prexDeviceId;
    }

}
