/*
 * A LiveData that, when it gains an active observer, posts a loading state and resolves a store
 * id. It then requests recommended items from ceil's shared instance and turns the callback into
 * setSecondaryToolbarColor values. A non-empty response list is stored with
 * setRecommendedOriginalItemList. It is also handed to a RecommendedItemsCoroutine launched in
 * position's viewModelScope on Dispatchers.IO, which receives this LiveData. An empty or null
 * response finishes the retrieval with CollectionFunctions.onTransact() and posts fromResponse
 * directly. Errors are posted through setSecondaryToolbarColor.error.
 */
package o

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.sdk.cart.order.EndCapItem

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class CancelAllLiveData internal constructor(private val order: setHasDecor?, private val serviceType: String?, private val itemId: String?, private val sortKey: String?, private val position: setActivitySideSheetRoundedCornersPosition, private val filter: String?, private val excludedItems: ArrayList<EndCapItem>?, private val source: String?, private val channel: String?, private val version: String?) : MutableLiveData<setSecondaryToolbarColor<Any>>() {
    /**
     * This starts as a fresh setHasDecor. onActive replaces it with order only when order is
     * non-null, and it is then passed to retrieveRecommendedItems.
     */
    @JvmField
    var storeHolder: setHasDecor = setHasDecor()

    /**
     * LiveData calls onActive each time active observers go from zero to one, so every
     * reactivation issues a new request.
     */
    public override fun onActive() {
        super.onActive()
        // The value is assigned directly here, while the callbacks below use postValue.
        value = setSecondaryToolbarColor.loading(null)
        val location: Location? = DunkinApplication.activityStates.getLocationHelper().currentLocation
        // The order's store wins, then the current store, else "0".
        val storeId: String?
        if (order != null) {
            storeId = order.storeId
            storeHolder = order
        } else if (hasNext.getInstance().currentStore != null) {
            storeId = hasNext.getInstance().currentStore!!.storeId
        } else {
            storeId = "0"
        }
        // This covers an order or current store whose storeId is null or empty. For example, a
        // storeId of "" becomes "0".
        val sId = if (storeId.isNullOrEmpty()) "0" else storeId
        ceil.getInstance().retrieveRecommendedItems(serviceType, itemId, storeHolder, location, sortKey, sId, setActivitySideSheetRoundedCornersPosition.getPendingItems(position), filter, excludedItems, setActivitySideSheetRoundedCornersPosition.getCurrentItems(position), source, channel, version, object : CustomTabsIntentCloseButtonPosition {
            override fun complete(requestCode: Int, response: Any?) {
                if (response != null) {
                    // The cast is unchecked per element. An empty list follows the same path as a
                    // null response, except that fromResponse receives the response.
                    val items = response as List<*>
                    if (items.isNotEmpty()) {
                        ceil.getInstance().setRecommendedOriginalItemList(items)
                        val itemList = ArrayList<getTargetOriginFromBundle>()
                        postToMainThread.getInstance()
                        // This branch posts nothing itself. It hands items, an empty itemList,
                        // sortKey, itemId, this LiveData and the response to
                        // RecommendedItemsCoroutine.
                        setX0680j_4.asBinder(position.viewModelScope, Dispatchers.IO, null, RecommendedItemsCoroutine(items, itemList, sortKey, itemId, this@CancelAllLiveData, requestCode, response, null), 2, null)
                    } else {
                        ceil.getInstance().retrieveRecommendedItemsComplete(CollectionFunctions.onTransact(), sortKey, itemId)
                        postValue(setSecondaryToolbarColor.fromResponse(requestCode, response))
                    }
                } else {
                    ceil.getInstance().retrieveRecommendedItemsComplete(CollectionFunctions.onTransact(), sortKey, itemId)
                    postValue(setSecondaryToolbarColor.fromResponse(requestCode, null))
                }
            }

            override fun error(throwable: Throwable) {
                postValue(setSecondaryToolbarColor.error(throwable))
            }

        })
    }
}
