/*
 * Retrofit endpoints that fetch the account's badges and opt in to a challenge whose id fills the
 * path.
 */
package o

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface BadgesApi {
    @GET("/account-management/v1/badges")
    fun getBadges(): Call<BadgesResponse>

    @PUT("/account-management/v1/challenges/{challengeId}/optin")
    fun optInChallenge(@Path("challengeId") challengeId: String): Call<String>
}
