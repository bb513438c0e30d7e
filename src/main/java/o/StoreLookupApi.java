package o;

import com.ixverix.android.sdk.store.StoreListResponse;

import app.StoreApiFactory;
import common.ApiCallback;
import common.ApiErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the stores nearest to a location on the store location API, for the location
 * screens' LiveData look-ups.
 */
public class StoreLookupApi {

    /** How far (miles) a look-up reaches. */
    static final int SEARCH_DISTANCE = 50;

    /** Holds the one look-up API of the process. */
    public static final class Holder {

        private static final StoreLookupApi INSTANCE = new StoreLookupApi();

        private Holder() {
        }

        public static StoreLookupApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Finds at most maxCount stores near the location (first page); the callback's complete gets
     * a {@link StoreLookupResult}, its error the ApiError of a failed response.
     */
    public void findStores(double latitude, double longitude, int maxCount, final ApiCallback callback) {
        Call<StoreListResponse> call = new StoreApiFactory().create()
                .getStores(SEARCH_DISTANCE, longitude, latitude, Math.max(1, maxCount), 1);
        call.enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.error(ApiErrorParser.parse(response), call);
                    return;
                }
                callback.complete(response.code(), new StoreLookupResult(response.body().getData()));
            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
                callback.error(t);
            }
        });
    }
}
