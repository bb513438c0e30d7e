package core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The client every data store sends its API calls through. It holds the headers for the next call
 * and four header managers, one per kind of connection (default, long time-outs, access token,
 * without the OAuth service). Each manager builds the Retrofit services of its kind; their base URL
 * is the app setting {@link DunkinSettingsManager#getApiBaseUrl(Context)}, read when a service is
 * built, never a literal.
 */
public final class SdkClient {

    /** Connect, read and write time-out of the regular connections, in milliseconds. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 30000L;
    /** Read and write time-out of the long time-out connection, in milliseconds. */
    public static final long LONG_TIMEOUT_MILLIS = 90000L;

    private static SdkClient instance;

    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final HeaderManager defaultHeaderManager = new HeaderManager(DEFAULT_TIMEOUT_MILLIS, true);
    private final HeaderManager longTimeOutHeaderManager = new HeaderManager(LONG_TIMEOUT_MILLIS, true);
    private final HeaderManager accessTokenHeaderManager = new HeaderManager(DEFAULT_TIMEOUT_MILLIS, true);
    private final HeaderManager noOAuthHeaderManager = new HeaderManager(DEFAULT_TIMEOUT_MILLIS, false);

    private SdkClient() {
    }

    public static synchronized SdkClient getInstance() {
        if (instance == null) {
            instance = new SdkClient();
        }
        return instance;
    }

    private static Context context() {
        return DunkinApplication.getAppContext();
    }

    /**
     * The API base URL from the app settings. Null when no base URL is set.
     */
    public String getBaseUrl() {
        return DunkinSettingsManager.getApiBaseUrl(context());
    }

    /**
     * True when the device reports a connected network. Without a context or a connectivity
     * service the answer is false.
     */
    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        Context context = context();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            return info.isConnected();
        }
        return manager.getActiveNetwork() != null;
    }

    /**
     * The headers for the next call: the device headers, then those set through
     * {@link #setHeaders(Map)}, which replace device headers of the same name.
     */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> result = new HashMap<>(getDeviceHeaders());
        result.putAll(headers);
        return result;
    }

    /**
     * Replaces the extra headers; null or an empty map clears them.
     */
    public void setHeaders(Map<String, String> newHeaders) {
        headers.clear();
        if (newHeaders != null) {
            for (Map.Entry<String, String> entry : newHeaders.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Headers that describe the device and the app on every call.
     */
    public HashMap<String, String> getDeviceHeaders() {
        HashMap<String, String> result = new HashMap<>();
        result.put("Content-Type", "application/json; charset=utf-8");
        result.put("Accept", "application/json");
        result.put("Device-OS", "Android");
        result.put("Device-OS-Version", String.valueOf(Build.VERSION.RELEASE));
        result.put("Device-Identifier", getDeviceIdentifier());
        return result;
    }

    /**
     * The device's Android id; "-" when it cannot be read.
     */
    public String getDeviceIdentifier() {
        Context context = context();
        String id = null;
        if (context != null) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException ignored) {
                // No content resolver: fall back below.
            }
        }
        return id != null && !id.isEmpty() ? id : "-";
    }

    public HeaderManager getDefaultHeaderManager() {
        return defaultHeaderManager;
    }

    public HeaderManager getLongTimeOutHeaderManager() {
        return longTimeOutHeaderManager;
    }

    public HeaderManager getAccessTokenHeaderManager() {
        return accessTokenHeaderManager;
    }

    public HeaderManager getNoOAuthHeaderManager() {
        return noOAuthHeaderManager;
    }

    /**
     * A Retrofit service of the default connection.
     */
    public <S> S createService(Class<S> serviceClass) {
        return defaultHeaderManager.createService(serviceClass);
    }

    /**
     * One kind of connection: the headers its calls carry, the header names to drop from the next
     * call, and the Retrofit services built on it.
     */
    public static final class HeaderManager {
        private final Map<String, String> headers = new ConcurrentHashMap<>();
        private final List<String> removals = new ArrayList<>();
        private final long timeoutMillis;
        private final boolean authorized;
        private OkHttpClient client;

        HeaderManager(long timeoutMillis, boolean authorized) {
            this.timeoutMillis = timeoutMillis;
            this.authorized = authorized;
        }

        /**
         * Adds headers to every later call of this connection; same names are replaced, and a
         * pending removal of a name added here is cancelled.
         */
        public void addHeaders(HashMap<String, String> newHeaders) {
            if (newHeaders == null) {
                return;
            }
            synchronized (removals) {
                for (Map.Entry<String, String> entry : newHeaders.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        headers.put(entry.getKey(), entry.getValue());
                        removals.remove(entry.getKey());
                    }
                }
            }
        }

        /**
         * Drops these header names from the next call only, and forgets them as stored headers.
         */
        public void removeHeaders(List<String> names) {
            if (names == null) {
                return;
            }
            synchronized (removals) {
                for (String name : names) {
                    if (name != null) {
                        headers.remove(name);
                        removals.add(name);
                    }
                }
            }
        }

        public Map<String, String> getHeaders() {
            return new HashMap<>(headers);
        }

        /**
         * Whether this connection passes the Authorization header on; the connection without the
         * OAuth service does not.
         */
        public boolean isAuthorized() {
            return authorized;
        }

        /**
         * Builds a Retrofit service on this connection against the API base URL of the app
         * settings. Fails when no base URL is set.
         */
        public <S> S createService(Class<S> serviceClass) {
            String baseUrl = SdkClient.getInstance().getBaseUrl();
            if (baseUrl == null) {
                throw new IllegalStateException("API base URL is not set (" + DunkinSettingsManager.API_BASE_URL + ")");
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(getClient())
                    .build();
            return retrofit.create(serviceClass);
        }

        private synchronized OkHttpClient getClient() {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                        .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                        .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                        .addInterceptor(new HeaderInterceptor(this))
                        .build();
            }
            return client;
        }

        private List<String> takeRemovals() {
            synchronized (removals) {
                List<String> taken = new ArrayList<>(removals);
                removals.clear();
                return taken;
            }
        }
    }

    /**
     * Puts the connection's headers on each request, drops the pending removals, adds a
     * correlation id, and leaves Authorization out on the connection without the OAuth service.
     */
    static final class HeaderInterceptor implements Interceptor {
        private final HeaderManager manager;

        HeaderInterceptor(HeaderManager manager) {
            this.manager = manager;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> entry : manager.headers.entrySet()) {
                // A header the request itself names wins over the stored one.
                if (request.header(entry.getKey()) == null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            for (String name : manager.takeRemovals()) {
                builder.removeHeader(name);
            }
            if (!manager.isAuthorized()) {
                builder.removeHeader("Authorization");
            }
            if (request.header("Correlation-Id") == null) {
                builder.header("Correlation-Id", UUID.randomUUID().toString().replace("-", ""));
            }
            return chain.proceed(builder.build());
        }
    }
}
