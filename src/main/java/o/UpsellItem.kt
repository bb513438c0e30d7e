package o


import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
/**
 * A product offered as an upsell with the order.
 */
typealias UpsellItem = MenuProduct
