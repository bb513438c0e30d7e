/*
 * Declares two kinds of offer calls. Some methods return nothing and deliver results through an
 * ApiCallback. The others are Retrofit-annotated endpoints under account-management that return a
 * Call. Two GETs hit the same offers path, one adding coordinates. The remaining endpoints mark
 * offers as viewed, fetch promo codes and convert a reward to points.
 */
package app

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse

import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import common.ApiCallback
import common.PromoCodeResponse
import common.PromoCodeResponse as PromoResponse

/**
 * Every call returns nothing; results arrive through the ApiCallback listener.
 * Interface for getting retrofit endpoints for offers
 */
interface OffersService {
    /**
     * Takes a map of header names to values.
     */
    fun setHeaders(headers: HashMap<String, String>)
    fun getRetrieveOffersApi(storeId: String, transactionId: Int?, ipLocation: Location, listener: ApiCallback<OffersResponse>)
    fun putMarkOfferAsViewed(isViewed: Boolean, storeId: String, offerId: String, listener: ApiCallback<OffersResponse>)
    fun postRetrievePromoCodeApi(orderId: String, listener: ApiCallback<PromoCodeResponse>)
    fun rewardConvertToPoints(rewardId: String, listener: ApiCallback<String>)

    /**
     * Retrofit drops a null storeId from the query string.
     */
    @GET("/account-management/v1/offers")
    fun getRetrieveOffers(
            @Query("localTime") localTime: String,
            @Query("storeId") storeId: Int?): Call<OffersResponse>

    /**
     * Same path as the plain offers GET, with latitude and longitude added as query parameters.
     */
    @GET("/account-management/v1/offers")
    fun getRetrieveOffersUsingLocation(
            @Query("localTime") localTime: String,
            @Query("storeId") storeId: Int?,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double) : Call<OffersResponse>

    @PUT("/account-management/v1/offers")
    fun putMarkOfferAsViewedForGuest(@Body body: String = "") : Call<OffersResponse>

    /**
     * loyaltyId fills the {loyaltyID} path segment.
     */
    @PUT("/account-management/v1/users/me/userloyalty/{loyaltyID}/loyaltyreward")
    fun putMarkOfferAsViewedForUser(@Path("loyaltyID") loyaltyId: String = "", @Body body: String = "") : Call<OffersResponse>

    /**
     * PromoResponse is an import alias of PromoCodeResponse, so this Call has the same type as
     * postRetrievePromoCodeApi's callback.
     */
    @POST("/account-management/v1/users/me/promos")
    fun postRetrievePromoCode(@Body body: String = "") : Call<PromoResponse>

    /**
     * This overload takes only a path value, so it does not clash with the listener-based
     * rewardConvertToPoints.
     */
    @DELETE("/account-management/v1/rewards/{redemptionCode}")
    fun rewardConvertToPoints(@Path("redemptionCode") redemptionCode: String = "") : Call<String>
}
