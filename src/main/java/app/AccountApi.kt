/*
 * Declares Retrofit endpoints for account management: users, MFA, email recovery, password, terms,
 * phone, car preferences, loyalty and favorite stores. Each method returns an unexecuted Call that
 * the caller must execute or enqueue. Paths starting with "/" resolve against the host root of the
 * Retrofit base URL. Most responses are declared as raw String; store lists come back as
 * JsonArray.
 */
package app

import core.UserRequest
import o.EmailRecoveryRequest
import o.MfaRequest

import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountApi {

    /**
     * createUser, validateUser and registerUser all POST to the same users path. Only validateUser
     * adds the validationOnly query flag.
     */
    @POST("/account-management/v1/users")
    fun createUser(
        @Body userRequest: UserRequest
    ): Call<String>

    //Validate User
    @POST("/account-management/v1/users")
    fun validateUser(
        @Query("validationOnly") validationOnly: Boolean = true,
        @Body userRequest: UserRequest
    ): Call<String>

    //verify Mfa Request
    @POST("/account-management/v1/mfa-verification")
    fun verifyMfa(
        @Body mfaRequest: MfaRequest
    ): Call<String>

    //update Mfa verification
    @PUT("/account-management/v1/mfa-verification")
    fun updateMfa(
        @Body mfaRequest: MfaRequest
    ): Call<String>

    //recover email
    @POST("/account-management/v1/email-recovery")
    fun recoverEmail(
        @Body emailRecoveryRequest: EmailRecoveryRequest
    ): Call<String>

    /**
     * Sends the same request as createUser, without the validationOnly query.
     */
    @POST("/account-management/v1/users")
    fun registerUser(
        @Body userRequest: UserRequest
    ): Call<String>

  @GET("/account-management/v1/users/me/acme-usertoken")
  fun getUserToken(): Call<String>

  /**
   * The body is a prebuilt String, so the caller is responsible for the payload format.
   */
  @PUT("/account-management/v1/users/me/terms-accepted")
  fun acceptTerms(@Body body: String): Call<String>

  /**
   * Retrofit substitutes id into the path and URL-encodes it by default.
   */
  @GET("/account-management/v1/users/me/userloyalty/{id}")
  fun getUserLoyalty(@Path("id") id: String): Call<String>

  @GET
  fun fetchUrl(@Url url: String): Call<String>

  /**
   * This path sits outside account-management, under orders.
   */
  @GET("/orders/previous-stores")
  fun getPreviousStores(): Call<JsonArray>

  @PUT("/account-management/v1/users/me/password")
  fun changePassword(@Body body: String): Call<String>

  /**
   * The email travels as an encoded query parameter, not in a body.
   */
  @GET("/account-management/v1/users/user-availability")
  fun checkEmailAvailability(@Query("email") email: String): Call<String>

  /**
   * Like fetchUrl, this sends a PUT with a String body to a caller-supplied URL.
   */
  @PUT
  fun putToUrl(@Url url: String, @Body body: String): Call<String>

  @POST("/account-management/v1/users/update-phone")
  fun updatePhone(@Body body: String): Call<String>

  @DELETE("/account-management/v1/users/me/preferences/car-preferences/{carId}")
  fun removeCarPreference(@Path("carId") carId: String): Call<String>

  /**
   * Shares its path with addFavoriteStore below; GET lists the stores and POST adds one.
   */
  @GET("/account-management/v1/stores/favorite")
  fun getFavoriteStores(): Call<JsonArray>

  /** Body: {"storeId": id}. */
  @POST("/account-management/v1/stores/favorite")
  fun addFavoriteStore(@Body body: com.google.gson.JsonObject): Call<com.google.gson.JsonElement>

  @POST("/account-management/v1/users/me/processes/password-reset")
  fun resetPassword(@Body body: String): Call<String>
}
