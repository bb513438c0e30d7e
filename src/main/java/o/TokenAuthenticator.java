/*
 * OkHttp authenticator that decides whether a failed request should be retried with a fresh
 * Authorization header. authenticate notifies the TokenProvider, reads the error body without
 * consuming it, and acts only on the first error code. invalid_token gives up, and expired_token
 * goes to refreshToken. refreshToken and retryRequest run under a shared lock from AuthLock, so
 * only one thread refreshes at a time; a thread that finds the token already refreshed reuses the
 * new header. Retry depth is measured by walking priorResponse links and capped by
 * MAX_RETRY_COUNT. Returning null tells OkHttp to stop retrying.
 */
package o;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import okio.Buffer;
import okio.BufferedSource;
import common.ApiError;
import common.AppLogger;
import app.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

public final class TokenAuthenticator implements Authenticator {

    /**
     * Compared with countPriorResponses: a response with one earlier response, count 1, may still
     * retry, while count 2 may not.
     */
    private static final int MAX_RETRY_COUNT = 1;
    /**
     * When false, authenticate returns null at once, without calling the listener or parsing the
     * body.
     */
    private boolean enabled;
    private TokenProvider listener;
    private final String tag;


    public TokenAuthenticator(boolean enable, TokenProvider tokenProvider) {
        this.enabled = enable;
        this.listener = tokenProvider;
        // Log tag built from class simple names, for example NetworkClient-TokenAuthenticator.
        this.tag = NetworkClient.class.getSimpleName() + "-" + TokenAuthenticator.class.getSimpleName();
    }

    @Override
    public Request authenticate(final Route route, final Response response) {
        Intrinsics.checkNotNullParameter(response, "");
        if (!enabled) {
            return null;
        }

        AppLogger.Companion.debug(tag, "Detected authentication error " + response.code() + " on " + response.request().url() + " ");
        TokenProvider currentListener = listener;
        if (currentListener != null) {
            // The listener hears about every authentication failure before the body is inspected,
            // even when no retry follows.
            currentListener.onAuthenticationError();
        }

        // Exceptions inside this block are logged and end in null, so parsing or refresh failures
        // do not propagate to OkHttp.
        try {
            String responseBody = readBody(response);
            AppLogger.Companion.debug(tag, "Authenticator Response Body String : " + responseBody);
            if (responseBody != null) {
                Gson gson = new Gson();
                ErrorResponse errorList = GsonInstrumentation.fromJson(gson, responseBody, ErrorResponse.class);
                if (errorList != null) {
                    List<ApiError> errors = errorList.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        // Only the first error's code is consulted; other codes, an empty list or
                        // a null parse result all fall through to null.
                        String code = errorList.getErrors().get(0).getCode();
                        if (Intrinsics.areEqual((Object) code, (Object) "invalid_token")) {
                            return null;
                        } else if (Intrinsics.areEqual((Object) code, (Object) "expired_token")) {
                            return refreshToken(response);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.Companion.exception(tag, e);
        }

        return null;
    }

    private String readBody(Response response) {
        try {
            ResponseBody responseBody = response.body();
            BufferedSource bufferedSource = responseBody != null ? responseBody.source() : null;
            if (bufferedSource != null) {
                // request(Long.MAX_VALUE) pulls the whole body into the buffer, and reading from a
                // clone leaves that buffer intact for later readers of the body.
                bufferedSource.request(Long.MAX_VALUE);
            }
            Buffer buf = bufferedSource != null ? bufferedSource.getBuffer() : null;
            String string = buf != null ? buf.clone().readString(Charset.forName("UTF-8")) : null;
            return string;

        } catch (Exception e) {
            AppLogger.Companion.exception(tag, e);
        }
        return null;
    }


    private Request refreshToken(Response response) {
        // The shared lock serializes refresh decisions across concurrently failing requests, so
        // one refresh can serve the others.
        synchronized (AuthLock.INSTANCE.getLock()) {
            int priorCount = countPriorResponses(response);

            // A null listener counts as not refreshed, which sends the request down the refresh
            // path, where it then ends in null for lack of a token.
            if (!(listener != null ? listener.isTokenRefreshed() : false)) {
                AppLogger.Companion.debug(tag, "Token is Expired, refreshing the token! before syn");
                AppLogger.Companion.debug(tag, "Token is Expired, refreshing the token!");
                return retryRequest(response.request(), priorCount);
            } else {
                AppLogger.Companion.debug(tag, "Token is already refreshed : Replacing token and re-request!");
                // if Token is already Refreshed, then replace the token header and re-do the failed request.
                if (countPriorResponses(response) <= MAX_RETRY_COUNT) {
                    String toke = listener != null ? listener.getAuthorizationHeader() : null;
                    // A missing header yields null, so OkHttp gets no retry request.
                    Request request = toke == null ? null : withAuthHeader(response.request(), toke);
                    return request;

                } else {
                    AppLogger.Companion.error(tag, "Retry count exceeded! Giving up.");
                }
            }
            return null;
        }
    }


    private Request retryRequest(Request request, int retryCount) {
        // Entering this lock again from refreshToken works because Java monitors are reentrant.
        synchronized (AuthLock.INSTANCE.getLock()) {
            if (retryCount <= MAX_RETRY_COUNT) {
                AppLogger.Companion.debug(tag, "Attempting to fetch a new token...");
                boolean hasToken = false;
                if (listener != null) {
                    // The refresh runs while the lock is held, so other threads wait for its
                    // outcome; a false result ends without a retry.
                    hasToken = listener.refreshToken(true);
                    AppLogger.Companion.debug(tag, "Retried new token, re-authenticating...");
                }
                if (hasToken) {
                    String toke = listener != null ? listener.getAuthorizationHeader() : null;
                    return toke == null ? null : withAuthHeader(request, toke);
                } else {
                    AppLogger.Companion.error(tag, "Failed to retrieve new token, unable to re-authenticate!");
                }
            } else {
                AppLogger.Companion.error(tag, "Retry count exceeded! Giving up.");
            }
            return null;
        }
    }

    /**
     * Counts earlier responses in the retry chain; a response whose priorResponse has no prior of
     * its own returns 1.
     */
    private int countPriorResponses(Response response) {
        Response prior = response.priorResponse();
        int count = 0;

        while (prior != null) {
            ++count;
            prior = prior.priorResponse();
        }

        return count;
    }

    private Request withAuthHeader(Request request, String token) {
        // Copies the request with the Authorization header replaced and builds it through the
        // instrumentation wrapper; a null request gives null.
        Request.Builder builder = request != null ? request.newBuilder() : null;
        Request.Builder builder2 = builder != null ? builder.header("Authorization", token) : null;
        Request request2 = builder2 != null ? OkHttp3Instrumentation.build(builder2) : null;

        return request2;

    }
}
