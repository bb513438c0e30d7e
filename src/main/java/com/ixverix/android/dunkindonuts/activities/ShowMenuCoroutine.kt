package com.ixverix.android.dunkindonuts.activities

import kotlinx.coroutines.withContext
import o.DispatcherHolder
import o.findCategoryBy
import o.findCategoryByName

// Looks up the category and item first, then switches dispatcher to navigate.
internal suspend fun HomeActivity.showMenuCoroutine(
    categoryReference: String,
    pdpReference: String?,
    isFromSearch: Boolean?,
    isCalledFromNotification: Boolean?,
) {
    // Both lookups finish before the dispatcher switch, so navigation starts with their results
    // known.
    val dunkinMenu = findCategoryBy(categoryReference)
    val menuItem = findCategoryByName(pdpReference)
    
    withContext(DispatcherHolder.unconfinedDispatcher()) {
        navigateToMainMenuScreen()

        when {
            isFromSearch == true -> navigateTonMenuSearchScreen(isCalledFromNotification, dunkinMenu, menuItem)
            else -> {
                menuItem?.let { navigateToSecondaryMenuScreen(isCalledFromNotification, it) }
                // The PDP screen needs a found category and a given reference, whether or not
                // menuItem was found.
                if (dunkinMenu != null && pdpReference != null) {
                    navigateToMenuPDPScreen(isCalledFromNotification, pdpReference, dunkinMenu)
                }
            }
        }

        hideProgressDialogWithDelay()
    }
}
