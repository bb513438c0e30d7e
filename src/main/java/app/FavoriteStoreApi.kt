/*
 * Retrofit endpoints that remove a favorite store by putting its ID in the path and add one by
 * posting the store ID as the body.
 */
package app

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteStoreApi {

    @DELETE("/account-management/v1/stores/favorite/{storeId}")
    fun removeFavoriteStore(
            @Path("storeId") storeId: String
    ): Call<Boolean>

    /**
     * Replies as a String, while removal replies as a Boolean.
     */
    @POST("/account-management/v1/stores/favorite")
    fun addFavoriteStore(
            @Body storeId: String
    ): Call<String>
}
