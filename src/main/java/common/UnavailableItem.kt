package common

/**
 * A modifier row that CurrentlyUnavailableAdapter lists as currently unavailable: its label (for a
 * size, the size's short form such as "S", "L" or "XL") and whether the item may be left out.
 */
interface UnavailableItem {

    /** True when the modifier is optional for the product. */
    fun isOptional(): Boolean

    /** True when the modifier can be removed from the product. */
    fun isRemovable(): Boolean

    /** The label shown for the row. */
    fun label(): String?
}
