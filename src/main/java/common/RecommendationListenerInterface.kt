package common

import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * Told when the user added recommended menu products, with the position they came from.
 */
interface RecommendationListenerInterface {

    fun onRecommendationAdded(menuList: ArrayList<MenuProduct>, position: Int)
}
