/*
 * Declares order, schedule, favorite and account endpoints as a Retrofit service. Each method
 * returns an unexecuted Call whose response body is converted to the declared type. Every path
 * begins with a slash, so Retrofit resolves it against the host root of the base URL rather than
 * appending it to any path the base URL carries. Placeholders such as {orderId} are filled from
 * the matching @Path argument, and @Query arguments are added to the query string.
 */
package app

import com.ixverix.android.sdk.cart.order.CalculateTotalRequest
import com.ixverix.android.sdk.cart.order.DefaultPaymentInfo
import com.ixverix.android.sdk.cart.order.OrderInfo
import com.ixverix.android.sdk.cart.order.ProvidedFeedback
import com.ixverix.android.sdk.cart.order.RecommendedItem
import com.ixverix.android.sdk.cart.order.RecommendedItemsRequest
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.response.CartStatus

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    @POST("/orders/schedule")
    fun createSchedule(@Body order: OrderInfo): Call<String>

    @DELETE("/orders/schedules/{orderId}")
    fun deleteSchedule(@Path("orderId") scheduleId: String): Call<String>

    @GET("/orders/schedules")
    fun getSchedules(): Call<List<Schedule>>

    /**
     * A single-schedule lookup still returns a list.
     */
    @GET("/orders/schedules/{orderId}")
    fun getSchedule(@Path("orderId") scheduleId: String): Call<List<Schedule>>

    @GET("/orders/favorites")
    fun getFavorites(): Call<String>

    /**
     * updateFavorite and addFavorite call the same PUT path. They differ only in whether a string
     * body is sent.
     */
    @PUT("/orders/favorites/{orderId}")
    fun updateFavorite(@Body order: String, @Path("orderId") favoriteId: String): Call<String>

    @DELETE("/orders/favorites/{orderId}")
    fun removeFavorite(@Path("orderId") favoriteId: String): Call<String>

    @PUT("/orders/favorites/{orderId}")
    fun addFavorite(@Path("orderId") favoriteId: String): Call<String>

    @PUT("/orders/schedules/{orderId}")
    fun updateSchedule(@Path("orderId") scheduleId: String, @Body schedule: String): Call<Schedule>

    @POST("/orders/build")
    fun buildOrder(@Body orderInfo: CalculateTotalRequest): Call<String>

    /**
     * This endpoint and the account-management calls use versioned paths, unlike the plain /orders
     * endpoints.
     */
    @POST("/menu-management/v1/menus/recommendations")
    fun getRecommendations(@Body request: RecommendedItemsRequest): Call<List<RecommendedItem>>

    @GET("/orders/frequent-items")
    fun getFrequentItems(): Call<String>

    @GET("/orders/recent-items")
    fun getRecentItems(): Call<String>

    @POST("/orders/asap")
    fun placeAsapOrder(@Body order: OrderInfo): Call<String>

    @PUT("/account-management/v1/users/me/defaultpaymenttype")
    fun setDefaultPaymentType(@Body paymentInfo: DefaultPaymentInfo): Call<Boolean>

    /**
     * The limit goes into the query string; for example, limit 10 requests
     * /orders/history?limit=10.
     */
    @GET("/orders/history")
    fun getOrderHistory(@Query("limit") limit: Int): Call<String>

    @GET("/orders/mobile/{orderId}")
    fun getMobileOrder(@Path("orderId") orderId: String): Call<String>

    /**
     * Both flags travel as query parameters. For example, orderId "A1", includePayments true and
     * menuDate "x" give
     * /account-management/v1/users/me/orders/A1?include-payments=true&menu-date=x.
     */
    @GET("/account-management/v1/users/me/orders/{resId}")
    fun getOrderDetails(
        @Path("resId") orderId: String,
        @Query("include-payments") includePayments: Boolean,
        @Query("menu-date") menuDate: String
    ): Call<String>

    /**
     * Two placeholders joined by a hyphen form one path segment, and the barcode is sent as the
     * body. For example, storeId "12" and orderId "345" give
     * /account-management/v1/users/me/orders/12-345/pickup.
     */
    @POST("/account-management/v1/users/me/orders/{storeId}-{orderId}/pickup")
    fun pickupOrder(@Body barcode: String?, @Path("storeId") storeId: String?, @Path("orderId") orderId: String): Call<String>

    @POST("/account-management/v1/emails/optin/guest")
    fun optInEmails(@Body optInEmails: String): Call<String>

    /**
     * The cartId is sent as a query parameter, and the response is parsed as CartStatus.
     */
    @GET("/orders/status")
    fun getOrderStatus(@Query("cartId") cartId: String): Call<CartStatus>

    @PUT("/orders/feedback/{orderId}")
    fun submitFeedback(@Path("orderId") orderId: String, @Body feedbackRequest: ProvidedFeedback): Call<String>
}
