package o


import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
/**
 * Finds menu products and their options by name in the menu last loaded.
 */
object MenuProductLookup {

    private val products = mutableMapOf<String, MenuProduct>()
    private val options = mutableMapOf<String, ProductInfo>()

    @JvmStatic
    fun findProductByName(name: String?): MenuProduct? = name?.let { products[it] }

    @JvmStatic
    fun findOptionsByName(name: String?): ProductInfo? = name?.let { options[it] }
}
