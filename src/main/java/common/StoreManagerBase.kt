package common

import app.StoreApiFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixverix.android.sdk.CardfreeInjectorWrapper
import com.ixverix.android.sdk.cart.order.AvailableTimeSlots
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The store manager of the SDK for stores read as [StoreInfo]: the current store, the stores
 * last looked up by id, and the hooks a subclass fills (store look-up answers, slots, logout).
 */
abstract class StoreManagerBase<T : StoreInfo> {

    /** The store the user orders from; null when none is chosen. */
    open var currentStore: T? = null

    /** The stores of the last look-up by id (see [retrieveStoresById]). */
    var storesById: List<T>? = ArrayList()

    /** The store ids of the user's past orders. */
    abstract val orderAgainStoreIds: List<String>

    /** Whether the pickup slots must be read again. */
    abstract val isAvailableSlotsStale: Boolean

    /** Takes the stores found near a location. */
    abstract fun updateActualStoresNearLoc(storesList: List<T>?)

    /** Takes the pickup slots of the current store. */
    abstract fun retrieveSlotsComplete(slots: AvailableTimeSlots?)

    /** Hears that the user logged out. */
    abstract fun onLoggedOutEvent(logoutEvent: LogoutEvent)

    /** Takes the answer of a look-up by id: the stores under "data"; fills [storesById]. */
    abstract fun retrieveStoresByIdComplete(jo: JsonObject)

    init {
        try {
            CardfreeInjectorWrapper().eventBus.register(LogoutListener())
        } catch (e: RuntimeException) {
            // Without the injector (no application yet) the manager still works, it only misses
            // the logout.
            Utils.logException(e)
        }
    }

    /** Hands the logout on to [onLoggedOutEvent]. */
    private inner class LogoutListener {
        @EventSubscriber
        fun onLogout(event: LogoutEvent) {
            onLoggedOutEvent(event)
        }
    }

    /**
     * Looks up the stores of the given ids; the answer goes to [retrieveStoresByIdComplete], then
     * the callback gets [storesById]. A failed answer reaches the callback's error.
     */
    fun retrieveStoresById(storeIds: Collection<String>, callback: ResultCallback<Any?>?) {
        StoreApiFactory().create().getStoresByIdList(ArrayList(storeIds)).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    callback?.error(ApiErrorParser.parse(ApiErrorParser.parse(response), null))
                    return
                }
                try {
                    retrieveStoresByIdComplete(JsonParser.parseString(body).asJsonObject)
                } catch (e: RuntimeException) {
                    callback?.error(e)
                    return
                }
                callback?.complete(response.code(), storesById)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                callback?.error(t)
            }
        })
    }
}
