package o

import android.content.Context
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import common.AnalyticsTracker

/**
 * Reports a product picked from the menu search's recommendations to analytics: the search text,
 * position and label it was picked at, the quantity row below it and its details.
 */
class ProductBinder private constructor() {

    /** The pick: the search text shown, its 1-based [position], its [label] and whether it can be customised. */
    fun bindItem(searchText: String, position: Int, label: String, customizable: Boolean) {
        AnalyticsTracker.send("searchProductPicked", searchText, position, label, customizable)
    }

    /** The product's quantity, at the [position] after its row, with the options' [label]. */
    fun bindQuantity(product: MenuProduct, position: Int, label: String) {
        AnalyticsTracker.send("searchProductQuantity", product.itemId, product.quantity, position, label)
    }

    /** The product's details: the options' [note], and whether it was edited, with its [source]. */
    fun bindDetails(product: MenuProduct, note: String, edited: Boolean, source: String?) {
        AnalyticsTracker.send("searchProductDetails", product.itemId, note, edited, source)
    }

    companion object {
        private val instance = ProductBinder()

        /** The one instance; the context is not kept. */
        @JvmStatic
        fun of(context: Context?): ProductBinder = instance
    }
}
