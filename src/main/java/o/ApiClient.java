/*
 * Builds HTTP service clients from a fluent builder. Builder setters record settings in fields;
 * only timeouts writes to the OkHttp builder right away. build() then applies the settings to one
 * HttpClientConfig in a fixed order: cache, token store, headers, interceptors, client setup, SSL
 * mode and finally the network interceptor. It then wraps the builder in an ApiClient. Each
 * ApiClient method reaches that same HttpClientConfig through the builder, so changes made after
 * build act on the config the services use. A base URL must be set before build is called.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import common.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
    /**
     * The Builder itself is kept, not a copy, so create, addHeaders, addAllowedHosts and isCached
     * all work on the HttpClientConfig that build filled in.
     */
    private ApiClient.Builder builder;

    public ApiClient(ApiClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        this.builder = builder;
    }

    public final ApiClient.Builder getBuilder() {
        return this.builder;
    }

    public final <S> S create(Class<S> serviceClass) {
        Intrinsics.checkNotNullParameter(serviceClass, "");
        // Creates the service against the builder's base URL. build has already required that URL
        // to be set, so getBaseUrl does not throw here.
        return this.builder.getClientBuilder().create(this.builder.getBaseUrl(), serviceClass);
    }

    public final void addHeaders(HashMap<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "");
        // Goes straight to the shared config and bypasses the builder's headers field, which build
        // reads only once.
        this.builder.getClientBuilder().addHeaders(headers);
    }

    public final void addAllowedHosts(List<String> hosts) {
        Intrinsics.checkNotNullParameter(hosts, "");
        this.builder.getClientBuilder().addAllowedHosts(hosts);
    }

    public final boolean isCached(boolean reset) {
        // Returns true only when a token store is present and its own isCached(reset) answers
        // true. With no store, for example when setCache was never called before build, the answer
        // is false.
        TokenStore tokenStore = this.builder.getClientBuilder().getTokenStore();
        if (tokenStore != null) {
            boolean cached = tokenStore.isCached(reset);
            boolean result = true;
            if (cached) {
                return result;
            }
        }
        return false;
    }

    public static final class Builder {
        private Context context;
        private String helper;
        private Interceptor networkInterceptor;
        private boolean extraFeatureEnabled;
        private TokenConfig tokenConfig;
        private Interceptor applicationInterceptor;
        private boolean baseIP;
        private boolean cacheEnabled;
        private String key;
        private String token;
        private HashMap<String, String> headers;
        private Interceptor[] interceptors;
        private boolean time;
        /**
         * Public, so it can be assigned directly; build checks it for null before anything else.
         */
        public String baseUrl;
        private final String tag = ApiClient.class.getSimpleName();
        private HttpClientConfig clientBuilder = new HttpClientConfig();
        private SslConfigurator sslConfigurator = new SslConfigurator();
        /**
         * Holds "NONE", "DEFAULT" or "MITM". useDefaultMode and mitm each overwrite it, so the
         * last one called wins, and "NONE" makes build skip applyMode.
         */
        private String mode = "NONE";
        /**
         * Stores the int passed to mitm as mode; it stays -1 until mitm runs.
         */
        private int notify = -1;

        public final HttpClientConfig getClientBuilder() {
            return this.clientBuilder;
        }

        /**
         * If baseUrl is unset, throwUninitializedPropertyAccessException is called and null is
         * returned. build refuses to run without a base URL.
         */
        public final String getBaseUrl() {
            String baseUrl = this.baseUrl;
            if (baseUrl != null) {
                return baseUrl;
            }
            // Kotlin's throwUninitializedPropertyAccessException throws, so the return below is
            // not reached.
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }

        public final void setBaseUrl(String baseUrl) {
            Intrinsics.checkNotNullParameter(baseUrl, "");
            this.baseUrl = baseUrl;
        }

        public final ApiClient.Builder baseUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "");
            this.setBaseUrl(url);
            return this;
        }

        public final ApiClient.Builder timeouts(long connect, long read, long write) {
            // All three values are milliseconds. For example, timeouts(10000, 30000, 30000) gives
            // a 10 s connect timeout and 30 s read and write timeouts, applied at once rather than
            // during build.
            this.clientBuilder.getOkHttpBuilder().connectTimeout(connect, TimeUnit.MILLISECONDS);
            this.clientBuilder.getOkHttpBuilder().readTimeout(read, TimeUnit.MILLISECONDS);
            this.clientBuilder.getOkHttpBuilder().writeTimeout(write, TimeUnit.MILLISECONDS);
            return this;
        }

        public final ApiClient.Builder enableCache(boolean enabled) {
            this.cacheEnabled = enabled;
            return this;
        }

        public final ApiClient.Builder applicationInterceptor(Interceptor interceptor) {
            this.applicationInterceptor = interceptor;
            return this;
        }

        public final ApiClient.Builder headers(HashMap<String, String> headers) {
            Intrinsics.checkNotNullParameter(headers, "");
            this.headers = headers;
            return this;
        }

        public final ApiClient.Builder interceptors(Interceptor... interceptors) {
            Intrinsics.checkNotNullParameter(interceptors, "");
            this.interceptors = interceptors;
            return this;
        }

        public final ApiClient.Builder useDefaultMode() {
            this.mode = "DEFAULT";
            return this;
        }

        public final ApiClient.Builder networkInterceptor(Interceptor interceptor) {
            this.networkInterceptor = interceptor;
            return this;
        }

        public final ApiClient.Builder setCache(String token, String key, TokenConfig tokenConfig) {
            Intrinsics.checkNotNullParameter(token, "");
            Intrinsics.checkNotNullParameter(key, "");
            // This flag makes build create and register a TokenStore from the base URL, token, key
            // and tokenConfig. tokenConfig is not null-checked and is passed through as given.
            this.time = true;
            this.tokenConfig = tokenConfig;
            this.token = token;
            this.key = key;
            return this;
        }

        public final ApiClient.Builder mitm(Context context, boolean baseIP, int mode, String helper) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(helper, "");
            // The int parameter named mode goes into notify, while the mode field becomes "MITM".
            // The context, baseIP, notify and helper values are only read later by applyMode.
            this.mode = "MITM";
            this.context = context;
            this.baseIP = baseIP;
            this.notify = mode;
            this.helper = helper;
            return this;
        }

        public final ApiClient build() {
            // Fails early with a logged IllegalStateException, so none of the steps below touch
            // the config without a base URL.
            if (this.baseUrl == null) {
                AppLogger.Companion.log(this.tag, "Base URL required.");
                throw new IllegalStateException("Base URL required.");
            }
            HttpClientConfig clientBuilder = this.clientBuilder;
            if (this.cacheEnabled) {
                clientBuilder.enableCache();
            }
            if (this.extraFeatureEnabled) {
                clientBuilder.enableExtraFeature();
            }
            if (this.time) {
                // setCache has already rejected a null token or key, so when this flag is set both
                // fields hold values and the uninitialized branches are not taken.
                String url = this.getBaseUrl();
                String token = this.token;
                String key = null;
                if (token == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    token = null;
                }
                String configuredKey = this.key;
                if (configuredKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    key = configuredKey;
                }
                // The store is saved on the config first, then read back and checked for null
                // before it is registered.
                clientBuilder.setTokenStore(new TokenStore(url, token, key, this.tokenConfig));
                TokenStore tokenStore = clientBuilder.getTokenStore();
                Intrinsics.checkNotNull(tokenStore);
                clientBuilder.registerTokenStore(tokenStore);
            }
            HashMap<String, String> headers = this.headers;
            if (headers != null) {
                clientBuilder.addHeaders(headers);
            }
            Interceptor[] interceptors = this.interceptors;
            if (interceptors != null) {
                Intrinsics.checkNotNull(interceptors);
                // Arrays.copyOf hands over a fresh array, so later changes to the caller's varargs
                // array do not reach the config.
                clientBuilder.addInterceptors(Arrays.copyOf(interceptors, interceptors.length));
            }
            clientBuilder.setApplicationInterceptor(this.applicationInterceptor);
            clientBuilder.configureClient();
            // The SSL mode is applied after configureClient, and the network interceptor after
            // that, all on the same OkHttp builder.
            if (!Intrinsics.areEqual(this.mode, "NONE")) {
                applyMode();
            }
            clientBuilder.setNetworkInterceptor(this.networkInterceptor);
            return new ApiClient(this);
        }

        // Configures the OkHttp builder according to the selected mode.
        private final void applyMode() {
            try {
                String mode = this.mode;
                if (Intrinsics.areEqual(mode, "DEFAULT")) {
                    OkHttpClient.Builder builder = this.clientBuilder.getOkHttpBuilder();
                    // DEFAULT uses the configurator's default-argument entry point with only the
                    // OkHttp builder supplied explicitly. MITM instead passes every value saved by
                    // mitm.
                    SslConfigurator.configure$default(this.sslConfigurator, null, builder, false, 0, null, 29, null);
                } else if (Intrinsics.areEqual(mode, "MITM")) {
                    OkHttpClient.Builder builder = this.clientBuilder.getOkHttpBuilder();
                    this.sslConfigurator.configure(this.context, builder, this.baseIP, this.notify, this.helper);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because T is erased, the cast does nothing at run time, so checked exceptions from
            // configure leave build unwrapped. The RuntimeException return type only lets callers
            // write throw.
            throw (T) thrown;
        }
    }
}
