package o


import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
/**
 * The products offered as upsells with the order.
 */
object UpsellRecommendations {

    private val items = mutableListOf<MenuProduct>()

    @JvmStatic
    fun getAvailableItems(): List<MenuProduct>? = items.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun setAvailableItems(products: List<MenuProduct>) {
        items.clear()
        items.addAll(products)
    }
}
