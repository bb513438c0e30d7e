/*
 * Holds seven nullable fields and overrides equals and hashCode, because a data class would
 * otherwise compare the Array field by reference.
 */
package au.com.melmeren.point.net.engine

data class BDStreamingResponseDtoContext(
    val title: String?,
    val image_links: Array<String>?,
    val price: Double?,
    val description: String?,
    val merchant_id: Int?,
    val category_id: Int?,
    val product_id: Int?
) {
    // The image links array is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BDStreamingResponseDtoContext

        if (title != other.title) return false
        // Two null arrays count as equal; a null array never equals a non-null one.
        if (image_links != null) {
            if (other.image_links == null) return false
            if (!image_links.contentEquals(other.image_links)) return false
        } else if (other.image_links != null) return false
        if (price != other.price) return false
        if (description != other.description) return false
        if (merchant_id != other.merchant_id) return false
        if (category_id != other.category_id) return false
        if (product_id != other.product_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // contentHashCode keeps hashCode consistent with contentEquals above: arrayOf("a") and a
        // separate arrayOf("a") give the same hash.
        result = 31 * result + (image_links?.contentHashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // An Int is its own hash, so a null id and an id of 0 add the same amount.
        result = 31 * result + (merchant_id ?: 0)
        result = 31 * result + (category_id ?: 0)
        result = 31 * result + (product_id ?: 0)
        return result
    }
}
