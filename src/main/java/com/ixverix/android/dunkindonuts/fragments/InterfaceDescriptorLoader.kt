/*
 * Looks up a product and its options by name in the caller's coroutine context. It then switches
 * to the main dispatcher and runs AddItemsCoroutine with both results, so both lookups finish
 * before any UI work starts.
 */
package com.ixverix.android.dunkindonuts.fragments

import kotlinx.coroutines.withContext
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import o.MenuProductLookup
import kotlinx.coroutines.Dispatchers

internal class InterfaceDescriptorLoader(
    private val name: String,
    private val fragment: MenuSearchFragment,
    private val list: ArrayList<MenuProduct>,
    private val i: Int,
    private val itemLabel: String) {
    suspend operator fun invoke() {
        val product = MenuProductLookup.findProductByName(name)
        val options = MenuProductLookup.findOptionsByName(name)
        // The overlay and binding work in AddItemsCoroutine runs on Main, while the lookups above
        // stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            AddItemsCoroutine(product, fragment, list, i, itemLabel, options).invoke()
        }
    }
}
