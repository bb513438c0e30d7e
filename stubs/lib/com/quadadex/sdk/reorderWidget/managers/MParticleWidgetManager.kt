// Stand-in for the reorder widget's analytics reporter (part of the widget SDK, not in the tree),
// written from its in-tree callers. Plain: there is no analytics server here, so each event is only
// logged.
package com.quadadex.sdk.reorderWidget.managers

import android.util.Log

class MParticleWidgetManager {
    fun sendReceiptViewEvent() {
        log("receipt viewed")
    }

    fun sendErrorViewEvent(message: String, errorCode: String) {
        log("error viewed: $errorCode ($message)")
    }

    fun sendCheckOutViewEvent(storeId: String, pickupMethod: String?) {
        log("checkout viewed: store $storeId, pickup ${pickupMethod ?: ""}")
    }

    fun sendCancelOrderEvent() {
        log("order cancelled")
    }

    fun productPurchaseEvent(order: Any) {
        log("products purchased")
    }

    private fun log(text: String) {
        Log.d(TAG, text)
    }

    private companion object {
        const val TAG = "ReOrderWidgetEvents"
    }
}
