/*
 * Declares Retrofit endpoints for the signed-in user's gift cards and gifts. Retrofit generates
 * the implementation, and each method returns a Call that must be executed or enqueued, once per
 * Call. Every request and response body is a raw String, so callers must build and parse the
 * payloads themselves. The leading slash on each path makes Retrofit resolve it from the host
 * root, which drops any path on the base URL.
 */
package o

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

public interface GiftCardApi {

    @GET("/account-management/v1/users/me/gift-cards/")
    fun getGiftCards(): Call<String>

    @GET("/account-management/v1/users/me/gift-cards/{id}")
    fun getGiftCard(@Path("id") id: String): Call<String>

    @POST("/account-management/v1/users/me/gift-cards/{id}/transactions")
    fun createTransaction(@Path("id") id: String, @Body body: String): Call<String>

    @POST("/account-management/v1/users/me/gifting")
    fun sendGift(@Body body: String): Call<String>

    /**
     * Shares its path with getGifts below, and only the giftId query parameter tells the two
     * apart.
     */
    @GET("/account-management/v1/users/me/gifting")
    fun getGift(@Query("giftId") giftId: String): Call<String>

    @GET("/account-management/v1/users/me/gifting")
    fun getGifts(): Call<String>

    @PUT("/account-management/v1/users/me/gift-cards")
    fun updateGiftCards(@Body body: String): Call<String>

    @POST("/account-management/v1/users/me/gift-cards/{id}/balance-transfers")
    fun transferBalance(@Path("id") cardId: String, @Body body: String): Call<String>

    @DELETE("/account-management/v1/users/me/gift-cards/{id}")
    fun deleteGiftCard(@Path("id") id: String): Call<String>

    @PUT("/account-management/v1/users/me/gift-cards/{id}")
    fun updateGiftCard(@Path("id") id: String, @Body body: String): Call<String>

    /**
     * Uses the same POST path as purchaseGiftCard, so only the body can tell the server whether a
     * card is added or purchased.
     */
    @POST("/account-management/v1/users/me/gift-cards")
    fun addGiftCard(@Body body: String): Call<String>

    /**
     * realTime=true is fixed in the path, so every call carries it and the id fills only the path
     * segment.
     */
    @GET("/account-management/v1/users/me/gift-cards/{id}/balance?realTime=true")
    fun getGiftCardBalance(@Path("id") id: String): Call<String>

    @POST("/account-management/v1/users/me/gift-cards")
    fun purchaseGiftCard(@Body body: String): Call<String>

    @PUT("/account-management/v1/users/me/gifting/{id}/resend")
    fun resendGifting(@Path("id") id: String, @Body body: String): Call<String>

    @GET("/account-management/v1/users/me/gift-cards/{id}/transactions")
    fun getTransactions(@Path("id") id: String): Call<String>

    @GET("/account-management/v1/users/me/gifting/recipients?")
    fun getRecipients(@Query("limit") limit: Int): Call<String>

    @PUT("/account-management/v1/users/me/gifting/{e_gift_id}/redeem")
    fun redeemGift(@Path("e_gift_id") eGiftId: String): Call<String>

    @PUT("/account-management/v1/users/me/gift-cards/{id}/autoreload-settings")
    fun updateAutoReload(@Path("id") cardId: String, @Body body: String): Call<String>
}
