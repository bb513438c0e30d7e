package app

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApi {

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
     * The path and body match createUser and differ only in the method name.
     */
    @POST("/account-management/v1/users")
    fun registerUser(
        @Body userRequest: UserRequest
    ): Call<String>
}
