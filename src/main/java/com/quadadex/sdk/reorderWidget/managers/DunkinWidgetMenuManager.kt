/*
 * Supplies today's date as the menu date and indexes each menu once it has loaded. After the base
 * class finishes, each category title is copied onto the items beneath it. Modifier ids with a
 * quantity above one are collected into modsWithQuantity, and those from flavor-swirl groups are
 * also added to swirlsId. Both sets are cleared and rebuilt on each completed load, so they hold
 * only the latest menu.
 */
package com.quadadex.sdk.reorderWidget.managers

import android.text.TextUtils
import common.BaseMenuManager
import o.DateFormatter as DateFormats
import com.ixverix.android.sdk.cart.menu.MenuItem
import java.util.Calendar

object DunkinWidgetMenuManager : BaseMenuManager() {
    private var menuStoreId: String? = null

    /**
     * These sets are rebuilt in place, so anything reading them during retrieveMenuComplete may
     * see them empty or only partly filled.
     */
    val modsWithQuantity = HashSet<String>()
    val swirlsId = HashSet<String>()

    override fun getMenuDate(storeId: String?): String {
        menuStoreId = storeId
        return DateFormats.formatIsoDate(Calendar.getInstance().time)
    }

    override fun retrieveMenuComplete(storeId: String?, menuDate: String?) {
        // The base call runs before the sets are rebuilt from listCategories.
        if (storeId == null) super.retrieveMenuComplete("0", menuDate)
        else super.retrieveMenuComplete(storeId, menuDate)

        // Clearing first stops ids from an earlier menu from lingering after a reload.
        modsWithQuantity.clear()
        swirlsId.clear()

        listCategories?.let {
            for (categoryResponse in it) {
                for (catalogCategory in categoryResponse!!.categories) {
                    // The category title, not a separate id, is used as the categoryId of every
                    // item under it.
                    val categoryId = catalogCategory.title
                    for (catalogMenuCategory in catalogCategory.subCategories) {
                        catalogMenuCategory.items?.let { items ->
                            for (catalogMenuItem in catalogMenuCategory.items) {
                                setMenuItemsProperties(catalogMenuItem, categoryId!!)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setMenuItemsProperties(catalogMenuItem: MenuItem?, categoryId: String?) {
        if (catalogMenuItem != null) {
            // Set the menu item Category Id
            if (!TextUtils.isEmpty(categoryId)) {
                catalogMenuItem.categoryId = categoryId
            }
            // Collect the modifiers with a quantity above one, and the swirl modifiers among them
            if (catalogMenuItem.modifierGroups != null) {
                for (modifierGroup in catalogMenuItem.modifierGroups) {
                    if (modifierGroup != null) {
                        var isSwirl = false
                        if (modifierGroup.templateName != null) {
                            // Only this exact template name marks a swirl group, and a null name
                            // counts as not a swirl.
                            isSwirl = modifierGroup.templateName == "FlavorSwirlsModifierTemplate"
                        }
                        for (modifier in modifierGroup.modifierValues) {
                            // A quantity of 2 is recorded while 1 or 0 is not, and repeated ids
                            // collapse in the sets.
                            if (modifier.quantity > 1) {
                                modsWithQuantity.add(modifier.menuItemId)
                                if (isSwirl) {
                                    swirlsId.add(modifier.menuItemId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
