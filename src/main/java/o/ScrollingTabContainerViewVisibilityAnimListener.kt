package o

/**
 * Called with the chosen store to start an order from it.
 */
interface ScrollingTabContainerViewVisibilityAnimListener {
    fun orderFromStore(store: Store)
}
