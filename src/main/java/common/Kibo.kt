package common

import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * The recommendation engine's products, when it is on.
 */
object Kibo {

    /** What a call to the recommendation service asks for. */
    enum class Action(val actionType: String) {
        GET_RECOMMENDATIONS("getRecommendations"),
        SEND_NOTIFICATION("sendNotification")
    }

    /** The screen a recommendation call is made from. */
    enum class Page(val pageType: String) {
        SEARCH("Search"),
        MENU_SEARCH("Menu Search"),
        CATEGORY("Category"),
        ADD_TO_CART("Add To Cart"),
        PDP("PDP")
    }

    @JvmStatic
    var isEnabled: Boolean = false

    private val recommended = mutableListOf<MenuProduct>()

    @JvmStatic
    fun items(): List<MenuProduct> = recommended
}
