/*
 * Runs a one-shot checkout of the active reorder as soon as the object is constructed, and reports
 * results through the action interface. Control goes from the stored payment, through a store
 * status request when the cached status is stale, to a pickup-type check. It then builds a
 * purchase order from gift card or vault card data and submits it. A successful purchase shows
 * success, then loads the store's menu before sending a purchase analytics event. All order,
 * payment, user and car data is read from shared manager singletons.
 */
package com.quadadex.sdk.reorderWidget.tasks

import android.content.Context

import com.quadadex.sdk.reorderWidget.data.DunkinPurchaseOrder
import com.quadadex.sdk.reorderWidget.data.PaymentWrapper
import com.quadadex.sdk.reorderWidget.interfaces.HandleActionInterface
import com.quadadex.sdk.reorderWidget.interfaces.OnStoreStatusListener
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetMenuManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetPaymentManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetUserManager
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.quadadex.sdk.reorderWidget.managers.MParticleWidgetManager

import common.ApiException
import app.Car
import o.CarManager
import common.ResponseCallback

internal class CheckoutOrder(private val context: Context, private val handleActionInterface: HandleActionInterface) {

private fun proceedToCheckout() {
val paymentWrapper = DunkinWidgetPaymentManager.payment
// Without a selected payment the store is never contacted, and the user sees no_payment_method.
if (paymentWrapper != null) {
   checkStoreStatusAndPurchaseOrder(paymentWrapper)
} else {
handleActionInterface.showError("no_payment_method")
}
}

private fun purchaseOrder(paymentWrapper: PaymentWrapper) {
// The pickup type is checked before anything is built; when it is closed, pickup_type_unavailable
// is shown and no request is sent.
if (!DunkinWidgetUtils.isPickupTypeClosed(DunkinWidgetOrderManager.activeOrder)) {
val car = getCarIfCurbsidePickupSelected()
var purchaseOrder: DunkinPurchaseOrder? = null

when (paymentWrapper.type) {
   PaymentWrapper.TYPE.GiftCard -> {
    val giftCard = paymentWrapper.giftCard

    // Gift card orders pass the card number, which may be null, plus the user's names but no
    // email.
    purchaseOrder = DunkinPurchaseOrder(
      giftCard?.cardNumber,
      car,
      DunkinWidgetUserManager.userData?.firstName,
      DunkinWidgetUserManager.userData?.lastName
    )
         }
   PaymentWrapper.TYPE.VaultCreditCard -> {
    val hppCreditCard = paymentWrapper.hppVaultCard

    // A vault card order is built only when the wrapper holds a vault card; otherwise
    // purchaseOrder stays null and no_payment_method is shown below.
    if (hppCreditCard != null) {
       purchaseOrder = DunkinPurchaseOrder(
         hppCreditCard,
         car,
         DunkinWidgetUserManager.userData?.email,
         DunkinWidgetUserManager.userData?.firstName,
         DunkinWidgetUserManager.userData?.lastName
       )
     }
             }
   // Coupon, GooglePay and NONE build no order, so they also end in no_payment_method.
   PaymentWrapper.TYPE.Coupon -> {

         }
   PaymentWrapper.TYPE.GooglePay -> {

         }
   PaymentWrapper.TYPE.NONE -> {

         }
           }

if (purchaseOrder != null) {
DunkinWidgetOrderManager.purchaseActiveOrder(purchaseOrder, object : ResponseCallback<Any?> {
 override fun complete(i: Int, obj: Any?) {
    handleActionInterface.showSuccess()
    firePurchaseECommerceEvent()
   }

 override fun error(throwable: Throwable) {
    if (throwable is ApiException) {
      // Only this API error code maps to price_changed; any other ApiException gives
      // backend_error, and non-API failures give unknown_error.
      if (throwable.error().code() == "review-order-during-price-change") {
       handleActionInterface.showError("price_changed")
     } else {
        handleActionInterface.showError("backend_error")
   }
    } else {
    handleActionInterface.showError("unknown_error")
       }
      }
    })
 } else {
handleActionInterface.showError("no_payment_method")
 }

} else {
handleActionInterface.showError("pickup_type_unavailable")
}
}

/**
 * Returns the first car marked default (the last used one), and only for curbside pickup, matched ignoring case.
 * Otherwise it returns null, including when no car is default.
 */
private fun getCarIfCurbsidePickupSelected(): Car? {
var car: Car? = null

// Comparing with true makes a null order or null pickup method count as not curbside.
if (DunkinWidgetOrderManager.activeOrder?.pickupMethod?.equals("curbside", true) == true) {
for (carElement in CarManager.getInstance().getCars(context)) {
if (carElement.lastUsed == true) {
car = carElement
break
      }
     }
   }
   return car }

private fun firePurchaseECommerceEvent() {
DunkinWidgetOrderManager.activeOrder?.also { order ->
DunkinWidgetMenuManager.retrieveMenuByStoreId(order.storeId, object : ResponseCallback<Any?> {
 override fun complete(i: Int, obj: Any?) {
      MParticleWidgetManager().productPurchaseEvent(order)
   }

 override fun error(throwable: Throwable) {
    handleActionInterface.showError("backend_error")
      }
  })
 }

}

// The store status is refreshed when it is older than two minutes
private fun isStoreStatusStale(): Boolean {
// For example, a status fetched 119000 ms ago counts as fresh, while one fetched 120001 ms ago is
// requested again.
return System.currentTimeMillis() - DunkinWidgetOrderManager.getStoreOnlineStatusRetrievedTimestamp() > 2 * 60 * 1000
}

init {
// Constructing the object starts checkout; the constructor properties are already set when this
// runs.
proceedToCheckout()
}

private fun checkStoreStatusAndPurchaseOrder(paymentWrapper: PaymentWrapper) {
// When the status is stale, the purchase runs only if the store reports available, and closing
// soon shows location_closing_soon. If there is no active order, no request is made and nothing is
// shown.
if (isStoreStatusStale()) {
DunkinWidgetOrderManager.activeOrder?.also { activeOrder ->
DunkinWidgetManager.getStoreOnlineStatus(context, activeOrder, object : OnStoreStatusListener {
        override fun onError() {
          handleActionInterface.showError("backend_error")
          handleActionInterface.hideProgressBar("unknown_error")
         }

        override fun onStoreAvailable() {
          purchaseOrder(paymentWrapper)
         }

        override fun onStoreClosingSoon() {
          handleActionInterface.showError("location_closing_soon")
         }
    })
   }

}

 else {
// A fresh cached status skips the store request and goes straight to the purchase.
purchaseOrder(paymentWrapper)
  }
 }
}
