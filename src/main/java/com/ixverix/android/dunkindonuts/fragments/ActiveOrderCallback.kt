/*
 * Routes an order API result to the CTA bar handler: success reloads the active order or completes
 * the add-item step; error reloads with false and then reports the throwable.
 */
package com.ixverix.android.dunkindonuts.fragments

import common.ApiCallback
import com.ixverix.android.sdk.cart.order.AddItemData as OrderItemRequest
import o.OrderManager

class ActiveOrderCallback(
    private val fragment: MenuCustomizeFragment,
    private val handler: MenuCustomizeFragment.CtaBarHandler,
    private val decor: OrderItemRequest
) : ApiCallback<Any?> {
    override fun complete(code: Int, data: Any?) {
        // The response code and data are ignored; only the view model's check decides.
        if (fragment.orderReviewViewModel.shouldReloadActiveOrder(
                fragment.category,
                OrderManager.getInstance()
                    .activeOrder
            )
        ) {
            handler.loadActiveOrderData(decor, true)
        } else {
            handler.handleAddItemToActiveOrderComplete()
        }
    }

    override fun error(throwable: Throwable) {
        handler.loadActiveOrderData(decor, false)
        handler.handleOrderResponseError(throwable)
    }
}
