/*
 * Declares Retrofit endpoints under the account-management users/me path. Three POST calls send a
 * raw string body and one PUT sends an UpdateDeviceTokensRequest. Each method returns a
 * Call<String> that does nothing until the caller executes or enqueues it.
 */
package app

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PushNotificationApi {
    @POST("/account-management/v1/users/me/push-notificaitons/checkindevice")
    fun checkInDevice(@Body checkInDeviceDto: String): Call<String>

    @POST("/account-management/v1/users/me/push-notificaitons/registration")
    fun registration(@Body checkInDeviceDto: String): Call<String>

    @POST("/account-management/v1/users/me/push-notificaitons/deployevents")
    fun deployEvents(@Body checkInDeviceDto: String): Call<String>

    @PUT("/account-management/v1/users/me/device-tokens")
    fun updateDeviceTokens(
        @Body updateDeviceTokensRequest: UpdateDeviceTokensRequest,
    ): Call<String>
}
