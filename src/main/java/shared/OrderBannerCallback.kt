package shared

/**
 * Hears from the order banner at the bottom of a screen: its checkout text changed, or the
 * content under it scrolled.
 */
interface OrderBannerCallback {
    fun onCheckoutTextUpdate()
    fun onScroller()
}
