/*
 * Declares a callback-based store client. Each method returns Unit and delivers its result through
 * a ResultCallback typed to that result. It covers generic URL fetches and posts, store lookups
 * and searches, time slots, postal codes and header setup.
 */
package app

import com.ixverix.android.sdk.cart.order.AvailableTimeSlots
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse
import common.ResultCallback

public interface StoreService {
    fun fetchString(
        url: String,
        handler: ResultCallback<String>
    )

    fun fetchBoolean(
        url: String,
        handler: ResultCallback<Boolean>
    )

    fun fetchStore(
        url: String,
        handler: ResultCallback<StoreResponse>
    )

    /**
     * Takes the request as a list of strings rather than a single URL.
     */
    fun fetchStores(
        gsonRequest: List<String>,
        handler: ResultCallback<StoreListResponse>
    )

    /**
     * Differs from searchStoresNearby only by the extra searchText filter. Both take a radius
     * type, coordinates, a maximum distance and a result limit.
     */
    fun searchStores(
        radiusType: Int,
        latitude: Double,
        longitude: Double,
        maxDistance: Int,
        limit: Int,
        searchText: String,
        handler: ResultCallback<StoreListResponse>
    )

    fun searchStoresNearby(
        radiusType: Int,
        latitude: Double,
        longitude: Double,
        maxDistance: Int,
        limit: Int,
        handler: ResultCallback<StoreListResponse>
    )

    fun fetchTimeSlots(
        inStoreTimeSlotsRequest: String,
        handler: ResultCallback<AvailableTimeSlots>
    )

    fun postString(
        url: String,
        data: String,
        handler: ResultCallback<String>
    )

    /**
     * The result arrives as an ArrayList, so a lookup can yield several postal code matches.
     */
    fun fetchPostalCodes(
        address: String,
        handler: ResultCallback<ArrayList<PostalCodeResponse>>
    )

    fun postList(
        gsonRequest: List<String>,
        handler: ResultCallback<String>
    )

    fun setHeadersWithAccessToken(
        headers: HashMap<String, String>
    )
}
