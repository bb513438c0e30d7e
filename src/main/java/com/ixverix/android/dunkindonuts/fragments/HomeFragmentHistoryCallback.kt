package com.ixverix.android.dunkindonuts.fragments

import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.cart.order.Order
import common.ApiCallback
import o.AnalyticsConstants

/**
 * Finishes the receipt deep link: once the order history has been refreshed (so the receipt
 * screen can find the order in it), the receipt of the order opens. A failed refresh shows the
 * generic error banner.
 */
class HomeFragmentHistoryCallback(
    private val order: Order,
    private val fragment: HomeFragment
) : ApiCallback<Any?> {

    override fun complete(code: Int, result: Any?) {
        fragment.hideProgressDialog()
        if (fragment.isAdded) {
            fragment.navigateToReceiptScreen(order)
        }
    }

    override fun error(throwable: Throwable?) {
        fragment.hideProgressDialog()
        if (fragment.isAdded) {
            fragment.showErrorBannerForGeneric(fragment.getString(R.string.errorGeneric), "ORDER_HISTORY_API_ERROR",
                AnalyticsConstants.Screen.HOME.screenName)
        }
    }
}
