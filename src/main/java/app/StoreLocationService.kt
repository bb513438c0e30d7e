/*
 * Retrofit interface for store location endpoints: online status, schedule slots, paged store
 * searches by distance and coordinates, lookups by id, postal-code location and store DMA. Each
 * method returns an unexecuted Call, so the caller chooses synchronous or asynchronous execution.
 */
package app

import com.ixverix.android.sdk.cart.order.AvailableTimeSlots
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse
import com.ixverix.android.sdk.store.StoreStatus as OnlineStatusResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreLocationService {
    @GET("/location/v1/stores/{storeId}/online-status")
    fun getOnlineStatus(@Path("storeId") storeId: String): Call<OnlineStatusResponse>

    @GET("/location/v1/stores/{storeId}/schedule-slots")
    fun getScheduleSlots(@Path("storeId") storeId: String): Call<AvailableTimeSlots>

    /**
     * filter has encoded = true, so Retrofit sends it without percent-encoding; the caller must
     * pass an already encoded value.
     */
    @GET("/location/v1/stores")
    fun getFilteredStores(@Query("distance") distance: Int, @Query("longitude") longitude: Double, @Query("latitude") latitude: Double, @Query("pageSize") pageSize: Int, @Query("currentPage") currentPage: Int, @Query(encoded = true, value = "filter") filter: String): Call<StoreListResponse>

    /**
     * Same query as getFilteredStores plus an appDateTime parameter.
     */
    @GET("/location/v1/stores")
    fun getFilteredStoresAt(@Query("distance") distance: Int, @Query("longitude") longitude: Double, @Query("latitude") latitude: Double, @Query("pageSize") pageSize: Int, @Query("currentPage") currentPage: Int, @Query(encoded = true, value = "filter") filter: String, @Query("appDateTime") appDateTime: String): Call<StoreListResponse>

    @GET("/location/v1/stores")
    fun getStores(@Query("distance") distance: Int, @Query("longitude") longitude: Double, @Query("latitude") latitude: Double, @Query("pageSize") pageSize: Int, @Query("currentPage") currentPage: Int): Call<StoreListResponse>

    /**
     * Each vararg id becomes its own ids parameter, e.g. ids=a&ids=b.
     */
    @GET("/location/v1/stores")
    fun getStoresByIdArray(@Query("ids") vararg ids: String): Call<StoreListResponse>

    /**
     * Same endpoint, but the body is returned as a raw String.
     */
    @GET("/location/v1/stores")
    fun getStoresByIdList(@Query("ids") ids: List<String>): Call<String>

    /**
     * zip goes into the path without percent-encoding.
     */
    @GET("/location/v1/postal-code-location/{zip}")
    fun getPostalCodeLocation(@Path(encoded = true, value = "zip") zip: String): Call<java.util.ArrayList<PostalCodeResponse>>

    @GET("/location/v1/store-dma")
    fun getStoreDma(@Query("latitude") latitude: String, @Query("longitude") longitude: String): Call<String>
}
