/*
 * Runs after a product lookup: it records a search event, opens the product overlay on the hosting
 * MenuSearchActivity, and then binds the item row, quantity label and note through ProductBinder.
 * A null product ends the run before anything is recorded or shown.
 */
package com.ixverix.android.dunkindonuts.fragments

import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import o.ProductBinder
import o.ProductInfo

internal class AddItemsCoroutine(
    private val product: MenuProduct?,
    private val fragment : MenuSearchFragment,
    private val list: ArrayList<MenuProduct>,
    private val i: Int,
    private val itemLabel: String,
    private val options: ProductInfo?,
) {
    suspend operator fun invoke(){
        // A lookup that found nothing arrives here as null, and nothing else runs.
        if (product == null) return

        fragment.addPrexSearchEvent(product, list)

        var quantity = fragment.searchText ?: ""
        product.setQuantity(1)
        (fragment.activity as MenuSearchActivity).showProductOverlay(
            product,
            fragment.activity as MenuSearchActivity,
            fragment.activity as MenuSearchActivity,
            true,
            quantity
        )

        // searchText is read again after the overlay call, so bindItem gets its value at this
        // point rather than the earlier copy.
        quantity = fragment.searchText ?: ""
        ProductBinder.of(fragment.fragmentContext)
            .bindItem(quantity, i, itemLabel, product.getModifierGroups()?.isNotEmpty() ?: false)
        val quantity1 = options?.label ?: ""
        ProductBinder.of(fragment.fragmentContext)
            .bindQuantity(product, i + 1, quantity1)
        val detail = options?.note ?: ""
        ProductBinder.of(fragment.fragmentContext).bindDetails(product, detail, false, null)
    }
}
