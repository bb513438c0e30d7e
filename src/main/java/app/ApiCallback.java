/*
 * Bridges Retrofit's Callback to a common.ApiCallback listener. Successful responses pass their
 * code and body to the listener. HTTP errors and transport failures go through the
 * ErrorParser.ApiErrorMapper helpers to become an ApiError, which is handed over with a fresh copy
 * of the call. Retryable HTTP errors also send an in-app "ServiceUnavailable" broadcast, and
 * transport failures are sent to CrashReporter.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import common.ApiError;
import common.CrashReporter;

/**
 * Adapts Retrofit callbacks to a common.ApiCallback (the response listener). Failed HTTP responses become an ApiError, and
 * retryable ones also send a broadcast.
 */
public final class ApiCallback<T> implements Callback<T>, ErrorParser {
    private final common.ApiCallback<T> listener;
    private final Context context;

    public ApiCallback(common.ApiCallback<T> responseListener, Context context) {
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.listener = responseListener;
        this.context = context;
    }

    /**
     * Delegates to the shared mapper, passing this instance so the mapper can call back into this
     * object's ErrorParser methods.
     */
    public ApiError mapError(Exception exc) {
        return ErrorParser.ApiErrorMapper.mapError(this, exc);
    }

    @Override // app.ErrorParser
    public <T> void handleResponse(Response<T> response) {
        ErrorParser.ApiErrorMapper.handleResponse(this, response);
    }

    public <T> ApiError parseError(Response<T> response) {
        return ErrorParser.ApiErrorMapper.parseError(this, response);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<T> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "");
        Intrinsics.checkNotNullParameter((Object) th, "");
        Throwable th2 = th;
        logFailure(call, th2);
        // Retrofit calls can run only once, so the listener gets a clone it can enqueue again to
        // retry.
        this.listener.error(mapError(new Exception(th2)), call.clone());
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, "");
        Intrinsics.checkNotNullParameter(response, "");
        if (response.isSuccessful()) {
            this.listener.complete(response.code(), response.body());
            return;
        }
        // Unsuccessful responses are told to the listener before any broadcast is sent.
        ApiError parseError = parseError(response);
        this.listener.error(parseError, call.clone());
        if (parseError.isRetryable()) {
            Intent intent = new Intent();
            ErrorResponse errorResponse = parseError.getErrorResponse();
            Collection<ApiError> errors = errorResponse != null ? errorResponse.getErrors() : null;
            // Extras are copied only from the first error entry, and only when the error list is
            // non-empty; otherwise the broadcast goes out with no extras.
            if (errors != null && !errors.isEmpty()) {
                ErrorResponse errorResponse2 = parseError.getErrorResponse();
                if (errorResponse2 != null) {
                    List<ApiError> details = errorResponse2.getErrors();
                    if (details != null) {
                        ApiError detail = details.get(0);
                        if (detail != null) {
                            intent.putExtra("id", detail.getId());
                            intent.putExtra("code", detail.getCode());
                            intent.putExtra("message", detail.getMessage());
                        }
                    }
                }
            }
            // Setting the package keeps the broadcast within this app.
            intent.setPackage(this.context.getPackageName());
            intent.setAction("ServiceUnavailable");
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * Tags the crash report with the request's String tag, or "Un Tagged Service" when the request
     * has none, then records the failure.
     */
    private final void logFailure(Call<T> call, Throwable th) {
        String str = call.request().tag(String.class);
        CrashReporter reporter = CrashReporter.INSTANCE;
        reporter.setKey("Service Key", str != null ? str : "Un Tagged Service");
        // When a throwable is present it is wrapped and recorded; otherwise the tag text (or the
        // fallback) becomes the exception message.
        if (th != null) {
            reporter.recordException(new Exception(th));
        } else if (str == null) {
            reporter.recordException(new Exception("Un Tagged Service"));
        } else {
            reporter.recordException(new Exception(str));
        }
    }

    public final common.ApiCallback<T> getListener() {
        return this.listener;
    }
}
