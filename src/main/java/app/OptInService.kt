package app

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both opt-in endpoints post the same OptInRequest body and hand back the response as raw String
 * text.
 */
interface OptInService {
    /**
     * Profile offer opt-in.
     * @return [Call] with response body being a String
     */
    @POST("/account-management/v1/users/me/optin/profileoffer")
    fun profileOffer(@Body body: OptInRequest): Call<String>

    /**
     * Add Member Segment Offers.
     *
     * @return [Call] with response body being a String
     */
    @POST("/account-management/v1/users/me/optin/AddMemberSegment")
    fun addMemberSegment(@Body body: OptInRequest): Call<String>
}
