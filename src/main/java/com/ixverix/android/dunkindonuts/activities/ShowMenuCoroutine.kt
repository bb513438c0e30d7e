package com.ixverix.android.dunkindonuts.activities

import com.ixverix.android.sdk.cart.menu.MenuManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the category and item first, then switches dispatcher to navigate.
internal suspend fun HomeActivity.showMenuCoroutine(
    categoryReference: String,
    pdpReference: String?,
    isFromSearch: Boolean?,
    isCalledFromNotification: Boolean?,
) {
    // Both lookups finish before the dispatcher switch, so navigation starts with their results
    // known.
    val dunkinMenu = MenuManager.getInstance().findCategory(categoryReference)
    val menuItem = dunkinMenu?.menuItems?.firstOrNull { it.menuItemId == pdpReference }
    
    withContext(Dispatchers.Unconfined) {
        navigateToMainMenuScreen()

        when {
            isFromSearch == true -> navigateTonMenuSearchScreen(isCalledFromNotification, menuItem, dunkinMenu)
            else -> {
                dunkinMenu?.let { navigateToSecondaryMenuScreen(isCalledFromNotification, it) }
                // The PDP screen needs the item that the reference names in the found category.
                if (menuItem != null && pdpReference != null) {
                    navigateToMenuPDPScreen(isCalledFromNotification, null, menuItem)
                }
            }
        }

        hideProgressDialogWithDelay()
    }
}
