package com.ixverix.android.dunkindonuts.fragments

import app.PastOrder
import common.ResultCallback

class NavigateToCheckoutCallback(private val fragment: HomeFragment, private val order: PastOrder) : ResultCallback<Any?> {

    /**
     * Checkout opens whether the call succeeds or fails, and both paths then dismiss the dialog.
     */
    override fun complete(code: Int, result: Any?) {
        fragment.navigateToCheckout(order)
        fragment.hideProgressDialog()
    }

    override fun error(throwable: Throwable) {
        fragment.navigateToCheckout(order)
        fragment.hideProgressDialog()
    }
}
