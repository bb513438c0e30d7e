package o

/**
 * Told by the menu section list ([MenuSectionAdapter]) of another version of the app when a
 * product is tapped: the product, its position among the products (headers not counted) and
 * whether the tap came from a menu.
 */
interface OnMenuItemClickListener {
    fun onItemClick(product: MenuProduct, position: Int, isMenu: Boolean)
}
