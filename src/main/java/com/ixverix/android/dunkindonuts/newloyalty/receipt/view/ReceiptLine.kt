package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.ixverix.android.sdk.cart.menu.MenuItem

/**
 * One row of the receipt list: an ordered [item], or an offer with its [title] and [desc].
 */
class ReceiptLine {
    var item: MenuItem? = null
    var title: String? = null
    var desc: String? = null
}
