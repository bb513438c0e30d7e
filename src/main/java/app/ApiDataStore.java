/*
 * Loads an API response for a URL. The load method hands BaseDataStore.execute a task that builds
 * the service call for that URL. The task enqueues the call with a callback that carries the
 * store's context and reports back to the caller's ResultCallback.
 */
package app;

import common.ApiService;

import common.ApiResultCallback;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;
import common.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApiDataStore extends BaseDataStore implements ApiDataSource {
    private ApiService service;

    public ApiDataStore(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");

        // The service is created once per store, and every load on this store reuses it.
        service = new ApiServiceFactory().create();
    }

    @Override
    public void load(
        String url,
        ResultCallback<ApiResponse> command) {

        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(command, "");

        execute(command, () -> {
            Intrinsics.checkNotNullParameter(command, "");

            ApiResultCallback bc = new ApiResultCallback<>(command,
                    getContext());
            // The call is only enqueued here, so the task returns before any response arrives. The
            // result reaches command later, through bc.
            service.fetch(url).enqueue(bc);

            return Unit.INSTANCE;
        });
    }
}
