/*
 * Finishes moving an order to a newly selected store. On success it resets the pickup options and
 * empties the cart, then rebuilds the fragment's NavigationHelper and asks it to handle the store
 * change, passing a step that requests the menu for the selected store through
 * RetrieveMenuCallback. On failure it dismisses the progress dialog, restores the previous store
 * and reports the error according to its type.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import o.Analytics
import common.ApiError
import common.ApiErrorException
import common.CartManager
import app.DebugLog
import o.NavigationHelper
import o.OrderService
import common.PickupOptions
import o.ServiceCallback
import o.ServiceErrorEvent
import o.ServiceException

class MoveOrderToNewStoreCallback(
    private val pickupOptions: PickupOptions,
    private val cartManager: CartManager,
    @JvmField val fragment: LocationFragment,
) : ServiceCallback<Any?> {
    override fun complete(code: Int, data: Any?) {
        // Clears ASAP and any scheduled or user-chosen pickup time, so no pickup time carries over
        // to the new store.
        pickupOptions.setAsap(false)
        pickupOptions.setMakeChanges(false)
        pickupOptions.setUserChangedPickupTime("")
        pickupOptions.setScheduledTime("")
        pickupOptions.setScheduledDay("")

        // The cart is emptied in place through the list returned by cartItems().
        cartManager.cartItems().clear()

        // A fresh helper is built on each completion from the fragment's current navigation
        // options and bus, replacing any earlier one.
        fragment.navigationHelper =
            NavigationHelper(
                fragment.activity,
                fragment.navigationOptionPrimary,
                fragment.navigationOptionSecondary,
                fragment.navigationOptionTertiary,
                fragment.bus,
            )
        fragment.navigationHelper?.handleStoreChange(
            cartManager.selectedStore(),
            NavigationHelper.CheckType.NONE,
            false,
            { retrieveMenuFor(cartManager, fragment) },
            null,
            null,
            Analytics.Screen.SELECT_LOCATION,
        )
    }

    private fun retrieveMenuFor(cartManager: CartManager, fragment: LocationFragment) {
        OrderService.getInstance().retrieveMenu(
            cartManager.selectedStore(),
            RetrieveMenuCallback(fragment),
        )
    }

    override fun error(throwable: Throwable?) {
        fragment.hideProgressDialog()
        // Reverts the selection to the store that was active before the move.
        cartManager.restoreStore(cartManager.previousStore())
        if (throwable is ServiceException) {
            if (DebugLog.isEnabled()) {
                LogInstrumentation.e("LocationFragment", "====================moveOrderToNewStore error===================")
            }
            fragment.bus.post(ServiceErrorEvent())
        } else if (throwable is ApiErrorException) {
            val channel: ApiError = throwable.firstChannel
            // A null or empty API message falls back to the cantConnect string; any other
            // throwable type gets errorGeneric.
            if (channel.message?.isNotEmpty() == true) {
                fragment.showErrorBannerForAPI(
                    channel.message,
                    channel.code,
                    Analytics.Screen.SELECT_LOCATION.screenName,
                )
            } else {
                fragment.showErrorBannerForGeneric(
                    fragment.mContext?.getString(R.string.cantConnect),
                    "CHANGE_STORE_CART_API_ERROR",
                    Analytics.Screen.SELECT_LOCATION.screenName,
                )
            }
        } else {
            fragment.showErrorBannerForGeneric(
                fragment.mContext?.getString(R.string.errorGeneric),
                "CHANGE_STORE_CART_API_ERROR",
                Analytics.Screen.SELECT_LOCATION.screenName,
            )
        }
    }
}
