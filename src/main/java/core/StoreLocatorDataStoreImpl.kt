package core

import android.content.Context
import app.StoreApiFactory
import com.google.gson.Gson
import com.ixverix.android.sdk.store.StoreStatus
import common.ApiCallback
import common.ApiErrorParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [StoreLocatorDataStore] over the location service's online-status call.
 */
class StoreLocatorDataStoreImpl(private val context: Context) : StoreLocatorDataStore {

    private val gson = Gson()

    /**
     * A missing store id, an unsuccessful answer or an empty body reach the callback's error.
     */
    override fun fetchTimeSlots(storeId: String?, callback: ApiCallback<StoreStatusResponse>) {
        if (storeId.isNullOrEmpty()) {
            callback.error(IllegalArgumentException("No store id"))
            return
        }
        StoreApiFactory().create().getOnlineStatus(storeId).enqueue(object : Callback<StoreStatus> {
            override fun onResponse(call: Call<StoreStatus>, response: Response<StoreStatus>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    callback.error(ApiErrorParser.parse(ApiErrorParser.parse(response), context))
                    return
                }
                callback.complete(response.code(), gson.fromJson(gson.toJsonTree(body), StoreStatusResponse::class.java))
            }

            override fun onFailure(call: Call<StoreStatus>, t: Throwable) {
                callback.error(t)
            }
        })
    }
}
