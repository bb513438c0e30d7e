package app

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only the rewards call returns a typed RewardsMenuResponse; the other menu calls return the body
 * as a String.
 */
interface MenuService {
    /**
     * Retrieves top categories.
     * @return [Call] with response body being a String
     */
    @GET("/menu-management/v1/menus/topcategories")
    fun getTopCategories(): Call<String>

    /**
     * Retrieves menu for the given store id.
     * @return [Call] with response body being a String
     */
    @GET("/menu-management/v1/menus/v4/{storeId}")
    fun getMenu(@Path("storeId") storeId: String,
                @Query("menu-date") menuDate: String?): Call<String>

    /**
     * Retrieves rewards.
     * @return [Call] with response body being a [RewardsMenuResponse]
     */
    @GET("/menu-management/v1/menus/rewards")
    fun getRewards(): Call<RewardsMenuResponse>

    /**
     * The same rewards menu read as the menu item ids of each reward category.
     */
    @GET("/menu-management/v1/menus/rewards")
    fun getMenuIdsWRTCategories(): Call<o.MenuIdsWRTCategoryId>
}
