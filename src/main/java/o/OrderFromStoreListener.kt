package o

/**
 * Called with the chosen store to start an order from it.
 */
interface OrderFromStoreListener {
    fun orderFromStore(store: Store)
}
