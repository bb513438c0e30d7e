package common

/**
 * Hears when an item is to be added to the order from the menu search, with the item's id and
 * whether it was one of the recommended items.
 */
interface OrderUpdateFromMenuSearchListener {
    fun onAddItemFromMenuSearch(itemId: String, isRecommendedItem: Boolean)
}
