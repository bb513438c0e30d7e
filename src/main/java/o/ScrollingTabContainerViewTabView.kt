/*
 * Two favourite-toggle callbacks for a store, a guest variant and a general one, each given a
 * CustomTabsIntentCloseButtonPosition.
 */
package o

import common.ResultCallback as CustomTabsIntentCloseButtonPosition

interface ScrollingTabContainerViewTabView {
    fun onGuestFavouriteToggle(store: Store, button: CustomTabsIntentCloseButtonPosition<Any?>)

    fun onFavoriteToggle(store: Store, button: CustomTabsIntentCloseButtonPosition<Any?>)
}
