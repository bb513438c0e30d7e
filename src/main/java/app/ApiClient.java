/*
 * Assembles one OkHttp builder with 30-second timeouts and optional logging, Stetho, custom,
 * header and authenticator pieces, then turns it into a Retrofit service. All setup must come
 * before createService, because the builder is built into a client only there. HeaderInterceptor
 * shares the same HeaderStore object, so later addHeaders and removeHeaders calls still reach it.
 * It strips queued header names once, copies stored headers, adds a correlation id and timestamp,
 * and, when auth is on, fills in Authorization from the TokenStore under a shared lock.
 */
package app;

import o.TokenAuthenticator;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import common.AppLogger;

public final class ApiClient {

    private Retrofit retrofit;
    private OkHttpClient.Builder clientBuilder;
    private HeaderStore headers = new HeaderStore();
    private TokenStore tokenStore;
    private boolean authEnabled;

    public final void setTokenStore(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public final TokenStore getTokenStore() {
        return this.tokenStore;
    }

    public final OkHttpClient.Builder getClientBuilder() {
        // Created lazily on first use; every setup method goes through here, so all settings land
        // on this single builder.
        if (this.clientBuilder == null) {
            this.clientBuilder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // 30000 ms, so connect, read and write each time out after 30 seconds.
            this.clientBuilder.connectTimeout(30000, timeUnit);
            this.clientBuilder.readTimeout(30000, timeUnit);
            this.clientBuilder.writeTimeout(30000, timeUnit);
        }
        return this.clientBuilder;
    }

    public final void addCacheInterceptor() {
        // Adds a logging interceptor at BODY level as an application interceptor, so it runs once
        // per call rather than once per network attempt.
        RequestLogInterceptor logInterceptor = new RequestLogInterceptor(null, 1, null);
        logInterceptor.setLevel(RequestLogInterceptor.LogLevel.BODY);
        getClientBuilder().addInterceptor(logInterceptor);
    }

    public final void addInterceptor(
        Interceptor
        interceptor
    ) {
        // A null interceptor is skipped without error.
        if (interceptor != null) {
            getClientBuilder().addInterceptor(interceptor);
        }
    }

    public final void addNetworkInterceptor(
        Interceptor
        interceptor
    ) {
        if (interceptor != null) {
            getClientBuilder().addNetworkInterceptor(interceptor);
        }
    }

    public final void addStethoInterceptor() {
        getClientBuilder().addNetworkInterceptor(new StethoInterceptor());
    }

    public final void addNetworkInterceptors(Interceptor... interceptors) {
        // Interceptors are added in array order, which is the order OkHttp runs them.
        for (Interceptor interceptor : interceptors) {
            getClientBuilder().addNetworkInterceptor(interceptor);
        }
    }

    public final void addHeaders(HashMap<String, String> headerMap) {
        this.headers.setHeaders(headerMap);
    }

    public final void removeHeaders(List<String> names) {
        this.headers.setKeys(names);
    }

    public final void setTokenStoreWithAuthenticator(TokenStore tokenStore) {
        // Must run before addHeaderInterceptor, because that method copies authEnabled and
        // tokenStore at the moment it is called.
        this.authEnabled = true;
        this.tokenStore = tokenStore;
        getClientBuilder().authenticator(new TokenAuthenticator(true, tokenStore));
    }

    public final void addHeaderInterceptor() {
        OkHttpClient.Builder clientBuilder = getClientBuilder();
        // Registered as a network interceptor, so it runs for each network request OkHttp makes,
        // including redirects.
        clientBuilder.addNetworkInterceptor(new HeaderInterceptor(this.headers, this.authEnabled, this.tokenStore));
    }

    private final OkHttpClient buildClient() {
        return getClientBuilder().build();
    }

    public final <S> S createService(String baseUrl, Class<S> serviceClass) {
        // Lenient parsing accepts slightly malformed JSON.
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit tries converters in order, so the scalars converter gets String and primitive
        // bodies before Gson. Each call builds a new client and replaces the stored Retrofit
        // instance.
        this.retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(buildClient()).build();
        return getService(serviceClass);
    }

    private final <S> S getService(Class<S> serviceClass) {
        Retrofit retrofit = this.retrofit;
        return retrofit.create(serviceClass);
    }

    public static final class HeaderInterceptor implements Interceptor {
        private HeaderStore headers;
        private boolean authEnabled;
        private TokenStore tokenStore;

        private final String tag = NetworkTag.class.getSimpleName() + "-" + HeaderInterceptor.class.getSimpleName();

        public HeaderInterceptor(HeaderStore headers, boolean authEnabled, TokenStore tokenStore) {
            this.headers = headers;
            this.authEnabled = authEnabled;
            this.tokenStore = tokenStore;
        }

        private final String generateCorrelationId(String deviceId) {
            String substring;
            // Only the last 8 characters of a long id are kept; for "device123456" the suffix is
            // "ce123456", while the default "0" is used whole.
            if (deviceId.length() > 8) {
                substring = deviceId.substring(deviceId.length() - 8);
            } else {
                substring = deviceId;
            }
            String replaced = StringsUtil.replace(UUID.randomUUID() + substring, "-", "", false, 4, null);
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String lowerCase = replaced.toLowerCase(Locale.ROOT);
            return lowerCase;
        }

        private final String currentTimestamp() {
            long currentTimeMillis = System.currentTimeMillis();
            // A fresh SimpleDateFormat is made per call, so no formatter is shared between
            // threads; Z gives a numeric offset such as +0000.
            String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(currentTimeMillis));
            return format;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            List<String> keys = this.headers.getKeys();
            // The removal list is cleared after the first request, so each queued name is stripped
            // from one request only.
            if (keys != null) {
                for (String name : keys) {
                    newBuilder.removeHeader(name);
                    AppLogger.Companion.debug("MyLog", "removeHeader : " + name + " ");
                }
                this.headers.setKeys((List<String>) null);
            }
            // If the header map is empty, the correlation id is built from "0". If it is non-empty
            // but lacks Device-Identifier, String.valueOf turns the missing value into the four
            // letters null.
            String deviceId = "0";
            // Any exception while copying headers is logged and swallowed, and the request goes on
            // with the headers set so far.
            try {
                ConcurrentHashMap<String, String> headerMap = this.headers.getHeaders();
                if (!headerMap.isEmpty()) {
                    deviceId = String.valueOf(headerMap.get("Device-Identifier"));
                    for (Map.Entry entry : headerMap.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // header() replaces any existing value under the same name.
                        newBuilder.header(key, value);
                        AppLogger.Companion.debug(this.tag, "addHeader : " + key + " : " + value);
                    }
                }
            } catch (Exception e) {
                AppLogger.Companion.error(this.tag, e);
            }
            newBuilder.header("Correlation-Id", generateCorrelationId(deviceId));
            newBuilder.header("Last-Open", currentTimestamp());
            AppLogger.Companion.debug(this.tag, "RequestInterceptor url " + request.url());
            if (this.authEnabled) {
                // Holds the lock from TokenRefreshLock, so this check-and-fetch runs one thread at
                // a time alongside any other code synchronizing on it.
                synchronized (TokenRefreshLock.INSTANCE.getLock()) {
                    AppLogger.Companion.debug(this.tag, "RequestInterceptor url on synchronized block : " + request.url());
                    TokenStore tokenStore = this.tokenStore;
                    if (tokenStore != null) {
                        // Builds an interim request just to read Authorization; a non-empty value
                        // already on the request is kept as is.
                        CharSequence header = OkHttp3Instrumentation.build(newBuilder).header("Authorization");
                        if (header == null || header.length() == 0) {
                            CharSequence authorizationHeader = tokenStore.getAuthorizationHeader();
                            if (authorizationHeader == null || authorizationHeader.length() == 0) {
                                AppLogger.Companion.debug(this.tag, "Token is null - Attempting to fetch a new token...");
                                // Fetches a token synchronously while holding the lock. The header
                                // is then read again, and if it is still null no Authorization
                                // header is set.
                                tokenStore.fetchToken(false);
                            }
                            AppLogger.Companion.debug(this.tag, "Setting auth token in header");
                            String currentToken = tokenStore.getAuthorizationHeader();
                            if (currentToken != null) {
                                newBuilder.header("Authorization", currentToken);
                            }
                        }
                    }
                }
            }
            // Reapplies the original method and body to the rebuilt request.
            newBuilder.method(request.method(), request.body());
            // Only header names are logged so the auth token stays out of the logs.
            AppLogger.Companion.debug(this.tag, "RequestInterceptor Headers : " + OkHttp3Instrumentation.build(newBuilder).headers().names());
            return chain.proceed(OkHttp3Instrumentation.build(newBuilder));
        }
    }
}
