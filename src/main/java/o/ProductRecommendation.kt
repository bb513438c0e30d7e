package o

/**
 * A recommended product of the recommendations list ([ProductRecommendationAdapter]) of another
 * version of the app: its details, whether the user selected it and its position in the list.
 */
data class ProductRecommendation(
    val details: RecommendationDetails? = null,
    override var isSelected: Boolean = false,
    var position: Int = 0
) : Selectable
