/*
 * Declares Retrofit endpoints for orders, points and rewards. Each method returns a Call that the
 * caller must execute or enqueue, and Retrofit builds the request from the annotations. Every path
 * starts with "/", so Retrofit resolves it from the root of the base URL's host and drops any path
 * segments in that base URL.
 */
package o

import com.ixverix.android.dunkindonuts.newloyalty.network.request.LoyaltyResetEventRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder

import common.ShareRewardRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {

    @GET("/orders/transactions")
    fun getTransactions(): Call<List<Data>>

    /**
     * Both path values fill one segment, joined by a hyphen: storeId 12 and transactionNumber 345
     * give /orders/instore/12-345, with orderDate added as a query parameter.
     */
    @GET("/orders/instore/{storeid}-{transactionNumber}")
    fun getInStoreOrder(
        @Path("storeid") storeId: String, @Path("transactionNumber") transactionNumber: Int,
        @Query("orderDate") orderDate: String
    ): Call<TransactionOrder>

    @GET("/orders/pointshistory")
    fun getPointsHistory(): Call<List<PointsHistoryResponse>>

    /** Returns an unused reward to points; the reward's redemption code names it. */
    @DELETE("/account-management/v1/rewards/{redemptionCode}")
    fun convertRewardToPoints(@Path("redemptionCode") redemptionCode: String): Call<String>

    /** Opts the user in to a challenge. */
    @PUT("/account-management/v1/challenges/{challengeId}/optin")
    fun activateChallenge(@Path("challengeId") challengeId: String): Call<String>

    /**
     * Sends a PUT with no body. The user is "me", and the loyalty index is fixed at 0 here and in
     * the calls below.
     */
    @PUT("/account-management/v1/users/me/userloyalty/0")
    fun putUserLoyalty(): Call<String>

    @PUT("/account-management/v1/users/me/userloyalty/0/resetevent")
    fun resetEvent(@Body resetEventRequest: LoyaltyResetEventRequest): Call<ResetEventResponse>

    @POST("/account-management/v1/users/me/userloyalty/0/order-rewards")
    fun redeemReward(@Body rewardRequest: RedeemRewardRequest): Call<RedeemRewardResponse>

    /**
     * With encoded = true, currentDate goes into the query as given, so the caller must pass it
     * already URL-encoded.
     */
    @GET("/account-management/v1/rewardcatalog/categories")
    fun getRewardCatalogCategories(@Query("currentDate", encoded = true) currentDate: String): Call<RewardsCatalogResponse>

    /** Sends one of the user's rewards to the person the request names. */
    @POST("/account-management/v1/users/me/userloyalty/0/rewards/share")
    fun shareReward(@Body request: ShareRewardRequest): Call<String>
}
