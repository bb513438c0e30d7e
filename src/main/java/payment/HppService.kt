package payment

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The payment server's hosted payment session endpoints (the vault's card endpoints are in
 * app.VaultService).
 */
interface HppService {

    @GET("account-management/v1/vault/sessions/{sessionId}")
    fun getSession(@Path("sessionId") sessionId: String): Call<PaymentSession>

    @GET("account-management/v1/vault/sessions/{sessionId}/details")
    fun getSessionDetails(@Path("sessionId") sessionId: String): Call<String>

    @POST("account-management/v1/vault/sessions/{sessionId}/token")
    fun submitToken(@Path("sessionId") sessionId: String, @Body request: TokenRequest): Call<com.ixverix.android.sdk.hpp.HppVaultCard>

    @POST("account-management/v1/vault/customers")
    fun submitCustomer(@Body request: CustomerRequest): Call<Boolean>
}
