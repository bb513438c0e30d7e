/*
 * Defines the contract for store data: nearby store lists, favorite stores, store attributes,
 * online status and postal code lookup. None of the methods returns a value. Each one takes a
 * ResultCallback and delivers its result through that callback.
 */
package o

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse

interface StoreRepository {

    /**
     * Same as getStoresListResponse, plus a nullable filter string. Paging uses pageIndex and
     * limit, and the search area uses the coordinates and rangeRadius.
     */
    fun getStoresListResponseWithFilter(
        pageIndex: Int,
        latitude: Double,
        longitude: Double,
        rangeRadius: Int,
        limit: Int,
        openOnly: Boolean,
        filter: String?,
        apiResultCallback: ResultCallback<StoreListResponse>
    )

    fun getStoresListResponse(
        pageIndex: Int,
        latitude: Double,
        longitude: Double,
        rangeRadius: Int,
        limit: Int,
        openOnly: Boolean,
        apiResultCallback: ResultCallback<StoreListResponse>
    )
    fun implPostFavoriteStoreToAccount(
        storeGuid: String?,
        apiResultCallback: ResultCallback<String?>
    )
        /**
         * Both the callback and the fragmentListener are nullable, so implementations must handle
         * receiving neither.
         */
        fun implGetStoreAttributesById(
        storeIds: List<String?>?,
        apiResultCallback: ResultCallback<StoreListResponse?>?,
        fragmentListener: StoreListFragment.FragmentListener?
    )
    /**
     * Takes an OrderAgainStatus and reports back the same type.
     */
    fun implGetStoreOnlineStatus(
        orderAgainStoreList: OrderAgainStatus?,
        storeListResultCallback: ResultCallback<OrderAgainStatus?>?
    )




    fun getPostalCodeData(postalCode: String, apiResultCallback: ResultCallback<ArrayList<PostalCodeResponse>>)



    fun implDeleteFavoriteStoreFromAccount(
        storeGuid: String?,
        apiResultCallback: ResultCallback<Boolean?>
    )

}
