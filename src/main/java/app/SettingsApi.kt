/*
 * Retrofit declaration of the GET endpoints for app settings, documents, FAQ, home-screen tiles,
 * in-app takeovers, gift card, car and favorite-order options. Each method returns an unexecuted
 * Call that the caller must execute or enqueue, and Retrofit decodes the body into the declared
 * type.
 */
package app

import com.ixverix.android.sdk.settings.favoriteorders.Option as FavoriteOptions
import com.ixverix.android.sdk.settings.objects.AppSettings
import com.ixverix.android.sdk.settings.objects.CarData as CarSettings
import com.ixverix.android.sdk.settings.objects.GiftCard as GiftCardSettings
import com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings as GiftCardAutoReloadSettings
import app.InAppMessage as InAppTakeOver

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsApi {
    @GET("/app-settings/v1/settings/v2")
    fun getAppSettings(): Call<AppSettings>

    @GET("/app-settings/v1/documents")
    fun getDocuments(): Call<Documents>

    /**
     * Uses the same path as getMastheads, but here the zip code is non-null and the body decodes
     * into HomeScreenTile objects.
     */
    @GET("/account-management/v1/HomeScreenTiles")
    fun getHomeScreenTiles(
        @Query("localDateTime") localDateTime: String,
        @Query("zipCode") zipCode: String
    ): Call<List<HomeScreenTile>>

    /** The home screen tiles as mastheads (id, title, image); a null zip code leaves out zip-bound tiles. */
    @GET("/account-management/v1/HomeScreenTiles")
    fun getMastheads(
        @Query("localDateTime") localDateTime: String,
        @Query("zipCode") zipCode: String?
    ): Call<List<o.Masthead>>

    /**
     * Takes the same local date-time and zip code query pair as the home-screen tile calls.
     */
    @GET("/account-management/v1/InAppTakeOvers")
    fun getInAppTakeOvers(
        @Query("localDateTime") localDateTime: String,
        @Query("zipCode") zipCode: String
    ): Call<List<InAppTakeOver>>

    /**
     * Shares the v2 settings prefix with the gift card, auto-reload and car calls below.
     */
    @GET("/app-settings/v1/settings/v2/locationattributes")
    fun getLocationAttributes(): Call<LocationAttributes>

    @GET("/app-settings/v1/faq")
    fun getFaq(): Call<Faq>

    @GET("/app-settings/v1/settings/v2/giftcardAutoReload")
    fun getGiftCardAutoReload(): Call<GiftCardAutoReloadSettings>

    @GET("/app-settings/v1/settings/v2/giftcard")
    fun getGiftCard(): Call<GiftCardSettings>

    @GET("/app-settings/v1/settings/v2/car")
    fun getCarSettings(): Call<CarSettings>

    @GET("/orders/favorites/options")
    fun getFavoriteOptions(): Call<FavoriteOptions>
}
