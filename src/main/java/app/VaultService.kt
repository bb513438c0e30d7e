/*
 * Declares Retrofit endpoints for vault cards, the default payment type, access tokens and gift
 * cards; each returns an unexecuted Call for the caller to execute or enqueue.
 */
package app

import app.DefaultPaymentRequest as DefaultPaymentTypeRequest
import com.ixverix.android.sdk.hpp.HppVaultCard as AddCardRequest
import com.ixverix.android.sdk.hpp.HppVaultCard as VaultCard
import com.ixverix.android.sdk.hpp.HppVaultCardDelete as DeleteCardRequest
import com.ixverix.android.sdk.hpp.HppVaultCardPrimary as PrimaryCardRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VaultService {

    @GET("account-management/v1/vault/cards")
    fun getCards(): Call<List<VaultCard>>

    /**
     * Deletion is a POST to a delete sub-path carrying a body, not an HTTP DELETE.
     */
    @POST("account-management/v1/vault/cards/{cardId}/delete")
    fun deleteCard(@Path("cardId") cardId: String, @Body payload: DeleteCardRequest): Call<Boolean>

    @PUT("account-management/v1/vault/cards/{cardId}")
    fun updateCard(@Path("cardId") cardId: String, @Body payload: VaultCard): Call<Boolean>

    @PUT("account-management/v1/vault/cards/{cardId}/primary")
    fun setPrimaryCard(@Path("cardId") cardId: String, @Body payload: PrimaryCardRequest): Call<Boolean>

    /**
     * The path uses singular card, unlike the other card routes; request and response share the
     * same HppVaultCard type through two aliases.
     */
    @POST("account-management/v1/vault/card")
    fun addCard(@Body payload: AddCardRequest): Call<VaultCard>

    @PUT("account-management/v1/users/me/defaultpaymenttype")
    fun setDefaultPaymentType(@Body payload: DefaultPaymentTypeRequest): Call<Boolean>

    @GET("account-management/v1/vault/accesstoken")
    fun fetchAccessToken(): Call<AccessTokenResponse>

    /**
     * Same path as fetchAccessToken, with customerId sent as the email query parameter.
     */
    @GET("account-management/v1/vault/accesstoken")
    fun getAccessToken(@Query("email") customerId: String): Call<AccessTokenResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the routes above.
     */
    @POST("/account-management/v1/users/me/gift-cards")
    fun createGiftCard(@Body payload: String): Call<String>

    /**
     * The id path segment is filled from transactionId.
     */
    @POST("/account-management/v1/users/me/gift-cards/{id}/transactions")
    fun createGiftTransaction(@Path("id") transactionId: String, @Body payload: String): Call<String>

    @POST("/account-management/v1/users/me/gifting")
    fun createGifting(@Body payload: String): Call<String>

}
