package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import common.ApiCallback;
import common.ApiError;
import common.ApiErrorParser;

/**
 * Hands a Retrofit call's outcome to an ApiCallback: a successful response as complete with the
 * status code and body, a failed response as the ApiError parsed from it together with a clone of
 * the call (a Call runs only once, so a retry needs the clone), and a network failure as error.
 * The outcome reaches the callback on the main thread, where Retrofit on Android delivers it and
 * where the screens that receive it may touch their views.
 */
public final class ApiCallAdapter<T> implements Callback<T> {

    private final ApiCallback<? super T> callback;
    private final Context context;

    public ApiCallAdapter(ApiCallback<? super T> callback) {
        this(callback, null);
    }

    /**
     * With a context, a retryable failure (502, 503, 504) also sends the app's "ServiceUnavailable"
     * broadcast, as app.ApiCallback does.
     */
    public ApiCallAdapter(ApiCallback<? super T> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onResponse(Call<T> call, Response<T> response) {
        if (onMainThread(() -> onResponse(call, response))) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (response.isSuccessful()) {
            callback.complete(response.code(), response.body());
        } else {
            ApiError error = ApiErrorParser.parse(response);
            ((ApiCallback) callback).error(error, call.clone());
            if (context != null && error.isRetryable()) {
                Intent intent = new Intent("ServiceUnavailable");
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        if (onMainThread(() -> onFailure(call, throwable))) {
            return;
        }
        if (callback != null) {
            callback.error(throwable);
        }
    }

    /**
     * Posts the delivery to the main thread when it arrives on another; true if it was posted. The
     * app's other Retrofit callbacks hand their answers on through this too.
     */
    public static boolean onMainThread(Runnable delivery) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(delivery);
        return true;
    }
}
