package common

import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * A product of a list the user can select, with its position in the list.
 */
data class SelectionItem @JvmOverloads constructor(
    val item: MenuProduct?,
    var selected: Boolean,
    val position: Int = 0
) {
    /** The position of the item in its list. */
    val index: Int get() = position
}
