/*
 * Single callback taking one flag, named for whether all items are unavailable.
 */
package app

interface ItemsListener {
    fun onItems(allItemsUnavailable: Boolean)
}
