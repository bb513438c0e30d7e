/*
 * Keeps one shared instance that builds four OkHttp clients on first use and holds the device,
 * version and interceptor settings they read. Each client starts from a fresh builder that adds a
 * header interceptor fed by getDefaultHeaders and the current deviceId, then the optional network
 * and application interceptors. The default, proxy and timeout clients also attach the cache from
 * setSession, and only the timeout client applies the stored timeouts. Settings are read when a
 * client is built, so setters must run before the first getter call or be followed by the matching
 * init method. It also builds header maps, the device JSON and nonces.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.ixverix.android.dunkindonuts.DunkinApplication;

import core.SdkClient;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the app's HTTP clients: the default one (with the response cache when one is set), a
 * bare one for the access-token calls, a proxy one and one with the timeouts set here. Every
 * client sends the default headers and runs the given interceptors.
 */
public class ApiServiceManager {

    /**
     * Created on the first getInstance call; getDefaultHeaders and getDeviceJson also go through
     * it.
     */
    private static ApiServiceManager instance;

    private final Context context;

    private String deviceId;
    private Interceptor interceptor;
    private String appVersion;
    private Interceptor networkInterceptor;
    private String prexDeviceId;

    private OkHttpClient defaultService;
    private OkHttpClient proxyService;
    private OkHttpClient accessService;
    private OkHttpClient timeoutService;

    /**
     * Defaults are 30000 ms (30 s), and only initTimeoutService reads these three fields.
     */
    private int readTimeout = 30000;
    private int writeTimeout = 30000;
    private int connectTimeout = 30000;

    private static int errorCode = -1;
    private static String errorMessage = "";


    /**
     * Starts as "-" and is read back only by getDeviceIdentifier; the headers and device JSON use
     * getAndroidId instead.
     */
    private String deviceIdentifier = "-";

    /**
     * withCache attaches this response cache to every client except the access one; null means no
     * caching.
     */
    private Cache session;

    public static ApiServiceManager getInstance() {
        // Locks on the class, so concurrent first calls create a single instance.
        synchronized (ApiServiceManager.class) {
            if (instance == null) {
                instance = new ApiServiceManager();
            }
            return instance;
        }
    }

    private ApiServiceManager() {
        // The context is used for the content resolver lookup in getAndroidId and the package
        // lookup in getVersionName.
        context = DunkinApplication.getAppContext();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public OkHttpClient getDefaultService() {
        // Built once on first use. Later changes to interceptors, cache or device id are not
        // picked up until initDefaultService is called again.
        if (defaultService == null) {
            initDefaultService();
        }
        return defaultService;
    }

    public OkHttpClient getTimeoutService() {
        // Same pattern: timeout changes made after this point need initTimeoutService to take
        // effect.
        if (timeoutService == null) {
            initTimeoutService();
        }
        return timeoutService;
    }

    public OkHttpClient getProxyService() {
        if (proxyService == null) {
            initProxyService();
        }
        return proxyService;
    }


    public OkHttpClient getAccessService() {
        if (accessService == null) {
            initAccessService();
        }
        return accessService;
    }

    private void initAccessService() {
        // Gets no cache and keeps the builder's default timeouts, unlike the other three clients.
        accessService = createBareService();
    }

    public void initDefaultService() {
        // createConfiguredService has already built a client. newBuilder carries over its
        // interceptors so the cache can be added on top.
        defaultService = withCache(createConfiguredService().newBuilder()).build();
    }

    public void initTimeoutService() {
        // All three values are milliseconds. For example, setReadTimeout(60000) followed by this
        // call gives a 60 s read limit; connectTimeout is read from the field directly.
        timeoutService = withCache(createConfiguredService().newBuilder())
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public void initProxyService() {
        // Configured the same way as the default client, but kept as a separate instance.
        proxyService = withCache(createConfiguredService().newBuilder()).build();
    }

    public OkHttpClient createConfiguredService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so the application interceptor registered below runs after it and can see
        // or replace these headers. getDefaultHeaders is evaluated here, so its values stay fixed
        // for this client.
        builder.addInterceptor(headersInterceptor(getDefaultHeaders()));
        if (networkInterceptor != null) {
            // Network interceptors run after the application interceptors and only for requests
            // that reach the network, so responses served from the cache skip them.
            builder.addNetworkInterceptor(networkInterceptor);
        }
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Builds a service like createConfiguredService, but with an empty interceptor list instead of the cache settings.
     */
    public OkHttpClient createBareService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(headersInterceptor(getDefaultHeaders()));
        if (networkInterceptor != null) {
            builder.addNetworkInterceptor(networkInterceptor);
        }
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /** The response cache set with {@link #setSession}, when there is one. */
    private OkHttpClient.Builder withCache(OkHttpClient.Builder builder) {
        Cache cache = getSession();
        return cache != null ? builder.cache(cache) : builder;
    }

    /** Adds each header (the device id too, when known) to every request. */
    private Interceptor headersInterceptor(final Map<String, String> headers) {
        // Captured once when the client is built, so a later setDeviceId does not reach clients
        // already built.
        final String id = getDeviceId();
        return chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null values are skipped rather than sent, such as an unset app version or a
                // missing Android id.
                if (header.getValue() != null) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            if (id != null) {
                // Set after the map entries, so it replaces any Device-Id header of the same name.
                request.header("Device-Id", id);
            }
            return chain.proceed(request.build());
        };
    }

    public void setNetworkInterceptor(Interceptor networkInterceptor) {
        this.networkInterceptor = networkInterceptor;
    }

    /**
     * Returns a new map on each call, so callers may change it freely.
     */
    public HashMap<String, String> getDefaultHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", "");
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Accept", "application-json");
        headers.put("Device-OS", "Android");
        headers.put("Device-OS-Version", Build.VERSION.RELEASE);
        // Null until setAppVersion is called, and the header interceptor then drops this entry.
        headers.put("CF-App-Version", getInstance().getAppVersion());
        headers.put("Device-Identifier", getInstance().getAndroidId());
        headers.put("Force-Refresh", "false");

        return headers;
    }

    public HashMap<String, String> withForceRefresh(HashMap<String, String> headers, Boolean forceRefresh) {
        // A null map is replaced by a new one; otherwise the passed map is changed in place and
        // returned. A null forceRefresh throws NullPointerException at toString.
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Force-Refresh", forceRefresh.toString());
        return headers;
    }

    public HashMap<String, String> getLoginHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Reads the login state on each call, so the value reflects the moment the headers are
        // built.
        if (ApiClient.getInstance().isLoggedIn()) {
            headers.put("Login-Method", "EMAIL");
        } else {
            headers.put("Login-Method", "GUEST");
        }

        // Added only when prexDeviceId is non-null and non-empty.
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
        // Keeps the last 8 characters, and shorter ids are used whole. A null Android id throws
        // here.
        if (suffix.length() > 8) {
            suffix = suffix.substring(suffix.length() - 8);
        }
        // A UUID string has 36 characters including 4 hyphens, which leaves 32 hex digits plus the
        // suffix. A 16-character id therefore gives a 40-character lowercase nonce.
        return (UUID.randomUUID().toString() + suffix).replace("-", "").toLowerCase();
    }

    public String getAndroidId() {
        // May return null, which getDefaultHeaders skips but generateNonce does not.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }


    public void setSession(Cache session) {
        this.session = session;
    }

    public Cache getSession() {
        return session;
    }

    public JSONObject getDeviceJson() {
        JSONObject deviceJson = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing Android id or app
            // version leaves that field out.
            deviceJson.put("deviceIdentifier", getInstance().getAndroidId());
            deviceJson.put("model", Build.MODEL);
            deviceJson.put("operatingSystem", "Android");
            deviceJson.put("operatingSystemVersion", Build.VERSION.RELEASE);
            deviceJson.put("appVersion", getAppVersion());
        } catch (JSONException exception) {
            // The partly filled object is still returned.
            CommonUtils.logException(exception);
        }

        return deviceJson;
    }

    public String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through, and the method returns an empty string.
            CommonUtils.logException(e);
        }

        String versionName = "";
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        return versionName;
    }

    public void setConfig(int port, String config) {
        // Writes static fields, so the values are shared rather than tied to the instance.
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
        // Delegates to SdkClient, so connectivity is whatever it reports.
        return SdkClient.getInstance().isNetworkAvailable();
    }

    public String getPrexDeviceId() {
        return prexDeviceId;
    }

    public void setPrexDeviceId(String prexDeviceId) {
        this.prexDeviceId = prexDeviceId;
    }

}
