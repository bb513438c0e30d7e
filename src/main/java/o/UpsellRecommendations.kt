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

    /** The item of this menu item id was added to the order, so it is no longer offered. */
    @JvmStatic
    fun markItemAdded(menuItemId: String?) {
        if (menuItemId == null) return
        items.removeAll { it.id == menuItemId || it.productId == menuItemId }
    }
}
