package common

import com.ixverix.android.sdk.cart.order.OrderItem

/**
 * One row of a receipt list (ReceiptItemAdapter): an ordered item, or an offer with its title and
 * type (an ITD offer reads "applied", any other "redeemed").
 */
class ReceiptEntry(
    var orderItem: OrderItem? = null,
    var offerTitle: String? = null,
    var offerType: String? = null,
)
