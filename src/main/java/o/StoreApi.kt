/*
 * Checks store requests and hands them to a shared StoreRequestHandler. Requests with a missing or
 * invalid store, or an empty id list, go straight to the callback as an API_ERROR without reaching
 * the handler. getInstance builds the single instance and the handler together on its first call,
 * using the application context from DunkinApplication. The postal code and store list methods
 * forward their arguments unchanged.
 */
package o

import common.StoreInfo
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject
import common.ApiCallback
import common.ApiError
import common.ErrorType as ApiErrorType

class StoreApi private constructor() : StoreApiService {

    override fun apiGetStoreOnlineStatus(store: StoreInfo?, callback: ApiCallback<StoreInfo>) {
        // The status lookup requires the id to pass StoreIdValidator, not just to be non-empty.
        if (store != null && StoreIdValidator.isValid(store.storeId)) {
            handler?.implGetStoreOnlineStatus(store, callback)
            return
        }
        callback.error(ApiError(ApiErrorType.API_ERROR, message = "Invalid store/id"))
    }

    override fun getPostalCodeData(postalCode: String, callback: ApiCallback<ArrayList<PostalCodeResponse>>) {
        handler?.getPostalCodeData(postalCode, callback)
    }

    override fun getStoresListResponse(start: Int, latitude: Double, longitude: Double, radius: Int, limit: Int, openOnly: Boolean, callback: ApiCallback<StoreListResponse>) {
        handler?.getStoresListResponse(start, latitude, longitude, radius, limit, openOnly, callback)
    }

    override fun getStoresListResponseWithFilter(start: Int, latitude: Double, longitude: Double, radius: Int, limit: Int, openOnly: Boolean, filter: String, callback: ApiCallback<StoreListResponse>) {
        handler?.getStoresListResponseWithFilter(start, latitude, longitude, radius, limit, openOnly, filter, callback)
    }

    override fun apiPostFavoriteStoreToAccountApi(store: StoreInfo?, callback: ApiCallback<String>) {
        // Saving a favourite only requires a non-empty id. The id is sent as the storeId field of
        // a JSON object.
        if (store != null && !store.storeId.isNullOrEmpty()) {
            val toPost = JSONObject()
            toPost.put("storeId", store.storeId)
            // The JSON object is serialised to a string through New Relic's
            // JSONObjectInstrumentation helper before being handed over.
            handler?.implPostFavoriteStoreToAccount(JSONObjectInstrumentation.toString(toPost), callback)
            return
        }
        // Unlike the other validation failures, this error carries no message.
        callback.error(ApiError(ApiErrorType.API_ERROR))
    }

    override fun apiDeleteFavoriteStoreFromAccountApi(store: StoreInfo?, callback: ApiCallback<Boolean>) {
        if (store != null && !store.storeId.isNullOrEmpty()) {
            handler?.implDeleteFavoriteStoreFromAccount(store.storeId, callback)
            return
        }
        callback.error(ApiError(ApiErrorType.API_ERROR, message = "Invalid store/id"))
    }

    override fun apiGetStoreAttributesById(storeIds: List<String>, callback: ApiCallback<StoreListResponse>, listener: StoreListFragment.Listener) {
        // An empty list is rejected before any request is made, but the ids inside a non-empty
        // list are not checked.
        if (storeIds.isEmpty()) {
            callback.error(ApiError(ApiErrorType.API_ERROR, message = "Invalid store id list"))
            return
        }

        handler?.implGetStoreAttributesById(storeIds, callback, listener)
    }

    companion object {
        private lateinit var instance: StoreApi
        /**
         * The handler is kept in the companion object, so every StoreApi method reads this one
         * handler.
         */
        private var handler: StoreRequestHandler? = null

        fun getInstance(): StoreApi {
            // The instance and the handler are created together on the first call and reused on
            // every later call.
            if (!::instance.isInitialized) {
                instance = StoreApi()
                val applicationContext = DunkinApplication.getInstance().applicationContext
                handler = StoreRequestHandlerImpl(applicationContext)
            }
            return instance
        }
    }
}
