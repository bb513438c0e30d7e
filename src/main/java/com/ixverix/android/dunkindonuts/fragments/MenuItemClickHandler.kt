/*
 * Turns a menu row click into a call to the fragment's onMenuItemClick, passing the nullable table
 * and the int through unchanged.
 */
package com.ixverix.android.dunkindonuts.fragments

import o.MenuItemTable

internal class MenuItemClickHandler(private val receiver: MenuSearchFragment) : (MenuItemTable?, Int) -> Unit {
    override fun invoke(menu : MenuItemTable?, time : Int) {
        receiver.onMenuItemClick(menu, time)
    }
}
