package app;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import common.AppLogger;

/**
 * Logs each request and its response at the chosen level: NONE, BASIC (request and status lines),
 * HEADERS (and headers) or BODY (and bodies). The Authorization value is never written out. The
 * response body is read through peekBody, so the caller still gets all of it.
 */
public final class RequestLogInterceptor implements Interceptor {

    /** Where log lines go. */
    public interface Logger {
        void log(String message);
    }

    public enum LogLevel {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /** Bodies above this size are logged as omitted. */
    private static final long MAX_BODY_BYTES = 256 * 1024;

    private final Logger logger;
    private volatile LogLevel level = LogLevel.NONE;

    public RequestLogInterceptor() {
        this(null, 1, null);
    }

    /**
     * The form Kotlin's default arguments compile to: bit 1 of mask (or a null logger) means the
     * default logger, which writes to AppLogger. The last argument is not read.
     */
    public RequestLogInterceptor(Logger logger, int mask, Object unused) {
        if ((mask & 1) != 0 || logger == null) {
            logger = message -> AppLogger.Companion.debug("RequestLog", message);
        }
        this.logger = logger;
    }

    public void setLevel(LogLevel level) {
        this.level = level == null ? LogLevel.NONE : level;
    }

    public LogLevel getLevel() {
        return this.level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        LogLevel current = this.level;
        Request request = chain.request();
        if (current == LogLevel.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = current == LogLevel.HEADERS || current == LogLevel.BODY;
        boolean logBody = current == LogLevel.BODY;

        RequestBody requestBody = request.body();
        logger.log("--> " + request.method() + " " + request.url()
                + (requestBody != null && !logHeaders ? " (" + requestBody.contentLength() + "-byte body)" : ""));
        if (logHeaders) {
            logHeaders(request.headers());
            if (!logBody || requestBody == null) {
                logger.log("--> END " + request.method());
            } else if (requestBody.isDuplex() || requestBody.isOneShot()) {
                logger.log("--> END " + request.method() + " (body not logged)");
            } else {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                logger.log("");
                logger.log(buffer.readString(charset(requestBody.contentType())));
                logger.log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
            }
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logger.log("<-- " + response.code() + (response.message().isEmpty() ? "" : " " + response.message())
                + " " + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            ResponseBody body = response.body();
            if (!logBody || body == null) {
                logger.log("<-- END HTTP");
            } else {
                ResponseBody peeked = response.peekBody(MAX_BODY_BYTES);
                if (body.contentLength() > MAX_BODY_BYTES) {
                    logger.log("<-- END HTTP (body omitted, over " + MAX_BODY_BYTES + " bytes)");
                } else {
                    String text = peeked.string();
                    logger.log("");
                    logger.log(text);
                    logger.log("<-- END HTTP (" + text.length() + "-char body)");
                }
            }
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = "Authorization".equalsIgnoreCase(name) ? "(redacted)" : headers.value(i);
            logger.log(name + ": " + value);
        }
    }

    private static Charset charset(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        return charset != null ? charset : StandardCharsets.UTF_8;
    }
}
