package o

/**
 * A product offered as an upsell with the order.
 */
typealias UpsellItem = MenuProduct
