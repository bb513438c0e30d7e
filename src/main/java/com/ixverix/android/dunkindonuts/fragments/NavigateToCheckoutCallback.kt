/*
 * Whatever the outcome of the preceding call, goes to checkout with the order and then hides the
 * progress dialog; an error is not shown to the user here.
 */
package com.ixverix.android.dunkindonuts.fragments

import com.ixverix.android.dunkindonuts.data.DunkinOrder
import common.ResultCallback

class NavigateToCheckoutCallback(private val fragment: HomeFragment, private val order: DunkinOrder) : ResultCallback<Any?> {

    override fun complete(code: Int, result: Any?) {
        fragment.navigateToCheckout(order)
        fragment.hideProgressDialog()
    }

    override fun error(throwable: Throwable) {
        fragment.navigateToCheckout(order)
        fragment.hideProgressDialog()
    }
}
