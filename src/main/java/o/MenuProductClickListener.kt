package o


import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
interface MenuProductClickListener {
    /**
     * Receives the tapped product only; its list position is not passed.
     */
    fun onItemClick(item: MenuProduct)
}
