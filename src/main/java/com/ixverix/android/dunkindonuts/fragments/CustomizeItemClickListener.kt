/*
 * Forwards a menu item click to the fragment's customize navigation, along with the selection list
 * captured at construction; a null item is passed on unchanged.
 */
package com.ixverix.android.dunkindonuts.fragments

import common.MenuItemCallback
import common.SelectionItem
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

class CustomizeItemClickListener(private val fragment: MenuSearchFragment, private val list : List<SelectionItem>) : MenuItemCallback() {
    override fun onItemClick(item: MenuProduct?) {
        fragment.navigateMenuCustomizeActivity(item, list)
    }
}
