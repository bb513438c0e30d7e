package shared

import com.ixverix.android.sdk.cart.order.Order

/**
 * The orders of the user's history, looked up by order id.
 */
class OrderStatus : ArrayList<Order>()
