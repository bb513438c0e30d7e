package common;

import android.content.Context;

import androidx.annotation.NonNull;

import app.StoreApiFactory;
import app.StoreLocationService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * DmaClient over the store-location API's store-dma look-up.
 */
public class DmaClientImpl implements DmaClient {

    private final Context context;

    public DmaClientImpl(Context context) {
        this.context = context;
    }

    /**
     * A successful response hands its status and body to complete; an unsuccessful one hands the
     * parsed ApiError and the call to error; a failed call (no network) hands on its Throwable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void retrieveDma(String latitude, String longitude, final ApiCallback callback) {
        StoreLocationService service = new StoreApiFactory().create();
        service.getStoreDma(latitude, longitude).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.complete(response.code(), response.body());
                } else {
                    callback.error(ApiErrorParser.parse(response), call);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.error(ApiErrorParser.parse(t, context));
                }
            }
        });
    }
}
