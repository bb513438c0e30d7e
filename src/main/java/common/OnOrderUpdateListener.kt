package common

import com.ixverix.android.dunkindonuts.data.DunkinOrder

/** Told when the order in the cart has been updated. */
interface OnOrderUpdateListener {
    fun onOrderUpdated(order: DunkinOrder?)
}
