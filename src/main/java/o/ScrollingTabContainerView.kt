/*
 * Declares store-list, postal-code and favourite operations, each delivering its result through a
 * ResponseCallback instead of a return value, so callers must act on the outcome inside the
 * callback.
 */
package o

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse
import common.ResponseCallback

interface ScrollingTabContainerView {
    fun getPostalCodeData(postalCode: String, callback: ResponseCallback<ArrayList<PostalCodeResponse>>)

    /**
     * Takes longitude before latitude; swapping them still compiles because both are Double.
     */
    fun getStoresListResponse(size: Int, longitude: Double, latitude: Double, distance: Int, mode: Int, keepMenuOpen: Boolean, callback: ResponseCallback<StoreListResponse>)

    /**
     * Same query as getStoresListResponse with an added filter string.
     */
    fun getStoresListResponseWithFilter(size: Int, longitude: Double, latitude: Double, distance: Int, mode: Int, keepMenuOpen: Boolean, filter: String, callback: ResponseCallback<StoreListResponse>)

    fun apiGetStoreOnlineStatus(store: Store, callback: ResponseCallback<Store>)

    /**
     * Looks up several store ids in one call, with the callback placed before the fragment's
     * AttributesRequest.
     */
    fun apiGetStoreAttributesById(id: List<String>, callback: ResponseCallback<StoreListResponse>, request: StoreListFragment.AttributesRequest)

    fun apiPostFavoriteStoreToAccountApi(store: Store, callback: ResponseCallback<String>)

    fun apiDeleteFavoriteStoreFromAccountApi(store: Store, callback: ResponseCallback<Boolean>)
}
