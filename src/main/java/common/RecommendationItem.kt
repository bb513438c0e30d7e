package common

/**
 * A recommended product in a list, and whether it is selected.
 */
class RecommendationItem(private val product: RecommendedProduct?, var selected: Boolean) {

    fun getProduct(): RecommendedProduct? = product

    fun getQuantity(): Int = product?.quantity ?: 0
}
