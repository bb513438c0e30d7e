/*
 * Mutable view settings; every property has a default, and data-class equals and copy cover all of
 * them.
 */
package o

data class ViewConfiguration(
    var name: String? = null,
    var id: Long = 0,

    var title: String? = null,
    var priority: Int = 0,

    var description: String? = null,
    var weight: Double? = null,

    var score: Double? = null,
    var rating: Double? = null,

    var ratio: Double? = null,
    var rank: Int? = null,

    var maxCount: Int? = null
)
