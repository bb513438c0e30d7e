package o

/**
 * Guests and account holders get separate favourite toggles, and both receive the button.
 */
interface ScrollingTabContainerViewTabView {
    fun onGuestFavouriteToggle(store: Store, button: CustomTabsIntentCloseButtonPosition)

    fun onFavoriteToggle(store: Store, button: CustomTabsIntentCloseButtonPosition)
}
