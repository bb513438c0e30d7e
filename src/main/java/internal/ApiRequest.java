package internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ErrorResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request of an SDK service, built with {@link Builder} and sent with {@link #execute()}.
 * The outcome reaches the listener on the main thread.
 */
public final class ApiRequest {

    /** Request methods. */
    public static final int GET = 1;
    public static final int POST = 2;
    public static final int PUT = 3;
    public static final int DELETE = 4;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    private final Context context;
    private final int method;
    private final String path;
    private final RequestListener listener;
    private final String baseUrl;
    private final Map<String, String> headers;
    private final String body;
    private final int priority;

    private ApiRequest(Builder builder) {
        this.context = builder.context;
        this.method = builder.method;
        this.path = builder.path;
        this.listener = builder.listener;
        this.baseUrl = builder.baseUrl;
        this.headers = builder.headers;
        this.body = builder.body;
        this.priority = builder.priority;
    }

    public int getMethod() {
        return method;
    }

    public int getPriority() {
        return priority;
    }

    /** The full URL: the base URL and the path; null when there is no base URL. */
    public String getUrl() {
        if (baseUrl == null || baseUrl.isEmpty()) {
            return null;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        String tail = path == null ? "" : (path.startsWith("/") ? path : "/" + path);
        return base + tail;
    }

    /**
     * Sends the request. Without a network the listener hears onNetworkUnavailable; a request
     * without a valid URL is reported with onRequestError.
     */
    public void execute() {
        if (!isNetworkAvailable()) {
            post(listener::onNetworkUnavailable);
            return;
        }
        String url = getUrl();
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl == null) {
            post(() -> listener.onRequestError(this));
            return;
        }
        Request.Builder request = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        RequestBody requestBody = RequestBody.create(body != null ? body : "", JSON);
        switch (method) {
            case POST:
                request.post(requestBody);
                break;
            case PUT:
                request.put(requestBody);
                break;
            case DELETE:
                request.delete(body != null ? requestBody : null);
                break;
            default:
                request.get();
                break;
        }
        client().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    int code = response.code();
                    if (response.isSuccessful()) {
                        JsonElement result = text.isEmpty() ? null : JsonParser.parseString(text);
                        post(() -> listener.onSuccess(result));
                    } else {
                        ErrorResponse error = parseError(text);
                        post(() -> listener.onApiError(code, error));
                    }
                } catch (IOException | RuntimeException e) {
                    post(() -> listener.onFailure(e));
                }
            }
        });
    }

    private static ErrorResponse parseError(String text) {
        try {
            ErrorResponse error = new Gson().fromJson(text, ErrorResponse.class);
            if (error != null) {
                return error;
            }
        } catch (RuntimeException ignored) {
            // Not an error body: an empty error response stands for it.
        }
        return new ErrorResponse();
    }

    @SuppressWarnings("deprecation")
    private boolean isNetworkAvailable() {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null ? info.isConnected() : manager.getActiveNetwork() != null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static final class Builder {
        private final Context context;
        private final int method;
        private final String path;
        private final RequestListener listener;
        private String baseUrl;
        private final Map<String, String> headers = new HashMap<>();
        private String body;
        private int priority;

        /**
         * @param method one of {@link #GET}, {@link #POST}, {@link #PUT}, {@link #DELETE}
         * @param path   the path below the base URL, for example "/location/v1/stores"
         */
        public Builder(Context context, int method, String path, RequestListener listener) {
            this.context = context;
            this.method = method;
            this.path = path;
            this.listener = listener;
            this.baseUrl = ApiClient.getInstance().getBaseUrl();
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
