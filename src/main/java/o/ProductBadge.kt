package o

/**
 * A badge on a product (for example double points) as the menu section list
 * ([MenuSectionAdapter]) of another version of the app reads it: its image, its roundel type and
 * its points text ("2x", "3x", "4x").
 */
class ProductBadge {
    val imageUrl: String? = null
    val roundelType: String? = null
    val pointsText: String? = null
}
