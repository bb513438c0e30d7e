package common;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import o.Store;
import o.StoreManager;
import retrofit2.Call;

/**
 * Store calls the order screens make through {@code StoreApi.Client}. A store's online status
 * comes with the store itself, so the status call looks the store up again by its id (through
 * {@link StoreManager}) and hands the fresh store to the callback.
 */
public final class StoreApi {

    private StoreApi() {
    }

    /** The shared client. */
    public static final class Client {

        private static final Client INSTANCE = new Client();

        private Client() {
        }

        public static Client getInstance() {
            return INSTANCE;
        }

        /**
         * Fetches the given store again; the callback gets the fresh store (null when the server
         * no longer knows it), or an error. A store without an id fails at once.
         */
        public void apiGetStoreOnlineStatus(@Nullable Store store, final ApiCallback<Store> callback) {
            if (store == null || store.getStoreId() == null) {
                callback.error(new ApiError(ErrorType.API_ERROR, "Invalid store/id"), null);
                return;
            }
            final String storeId = store.getStoreId();
            StoreManager.getInstance().retrieveStoresById(Collections.singletonList(storeId), new ResultCallback<Object>() {
                @Override
                public void complete(int responseCode, Object responseObject) {
                    Store fresh = null;
                    if (responseObject instanceof List) {
                        for (Object item : (List<?>) responseObject) {
                            if (item instanceof Store && storeId.equals(((Store) item).getStoreId())) {
                                fresh = (Store) item;
                                break;
                            }
                        }
                    }
                    callback.complete(responseCode, fresh);
                }

                @Override
                public void error(ApiError apiError, Call<Object> call) {
                    callback.error(apiError, null);
                }

                @Override
                public void error(Throwable throwable) {
                    ApiError apiError = new ApiError(ErrorType.API_ERROR);
                    apiError.setMessage(throwable != null ? throwable.getMessage() : null);
                    callback.error(apiError, null);
                }
            });
        }
    }
}
