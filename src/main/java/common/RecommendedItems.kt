package common

/**
 * The products recommended for each place of the app, by key.
 */
object RecommendedItems {

    private val itemsByKey = mutableMapOf<String, List<RecommendedProduct>>()

    /** The products for the key; while loading (shimmer) placeholders stand in for them. */
    @JvmStatic
    fun getItems(shimmer: Boolean, key: String?): List<RecommendedProduct>? =
        if (shimmer) List(3) { RecommendedProduct() } else key?.let { itemsByKey[it] }

    @JvmStatic
    fun setItems(key: String, items: List<RecommendedProduct>) {
        itemsByKey[key] = items
    }
}
