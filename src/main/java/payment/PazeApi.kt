/*
 * Declares a Retrofit call that POSTs a raw string body and returns an access token response,
 * executed by the caller.
 */
package payment

import app.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PazeApi {
    @POST("account-management/v1/paze/accesstoken")
    fun fetchAccessToken(@Body body: String): Call<AccessTokenResponse>
}
