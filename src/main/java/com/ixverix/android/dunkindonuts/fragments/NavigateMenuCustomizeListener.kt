/*
 * Forwards a clicked menu product, with the entry list captured at construction, to the fragment's
 * customize navigation.
 */
package com.ixverix.android.dunkindonuts.fragments

import common.MenuEntry
import common.MenuItemClickListener
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

class NavigateMenuCustomizeListener internal constructor(
        private val fragment: MenuScreenFragment,
        private val items: List<MenuEntry>) : MenuItemClickListener {

    override fun onItemClick(item: MenuProduct) {
        fragment.navigateMenuCustomizeActivity(item, items)
    }
}
