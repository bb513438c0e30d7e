package common

/**
 * Adds recommended products to the order and tells the listener how it went.
 */
class RecommendedItemsAdder(
    private val listener: Any?,
    private val items: List<RecommendedProduct>,
    private val inCheckout: Boolean
) {

    /** Adds the products with a quantity. */
    fun addToOrder(): Int = items.count { it.quantity > 0 }
}
