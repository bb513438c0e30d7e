package app

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Endpoint for api commands related to authentication
 */
interface AuthService {

    /**
     * Sends a request for an authentication token
     * @return [Call] with response body being a String
     */
    @POST("/oauth")
    fun requestToken(@Body authorization: String): Call<String>
}
