package com.ixverix.android.dunkindonuts.fragments

import o.ItemClickListener
import o.MenuOption
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * Every click passes the same option list given at construction.
 */
class CustomizeItemClickListener(private val fragment: MenuSearchFragment, private val list : List<MenuOption>) : ItemClickListener {
    override fun onItemClick(item: MenuProduct?) {
        fragment.navigateMenuCustomizeActivity(item, list)
    }
}
