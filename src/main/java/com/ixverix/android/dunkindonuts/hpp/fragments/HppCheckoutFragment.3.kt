package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Order
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import com.dunkinbrands.otgo.R
import common.AddCardListener
import common.AddValueListener
import common.AnalyticsManager
import common.AnalyticsManager.Screen
import common.CartManager
import common.CheckoutData
import common.CheckoutDialogListener
import common.CheckoutNavigationListener
import common.CheckoutPaymentListener
import common.CheckoutViews
import common.DunkinOrder
import common.GooglePayListener
import common.ModalActionListener
import common.OrderSummaryListener
import common.PickupMethodListener
import common.PickupTimeListener
import common.PromoCodeListener
import common.RewardsListener
import common.SingleEvent
import common.StoreSelectionListener
import common.TipSelectionListener
import common.VehicleListener

class HppCheckoutFragment() : DunkinFragment(),
    CheckoutPaymentListener,
    CheckoutNavigationListener,
    PickupTimeListener,
    PickupMethodListener,
    TipSelectionListener,
    View.OnClickListener, PromoCodeListener, RewardsListener, AddValueListener, GooglePayListener, AddCardListener, OrderSummaryListener, StoreSelectionListener, VehicleListener, CheckoutDialogListener {

    private val resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var context: Context
    private var isSubmitting = false

    private lateinit var activity: DunkinActivity
    private lateinit var drawableContainer: CheckoutViews
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var intent: Intent? = null
    private var addValueFragment: HppAddValueFragment? = null
    private var hasPendingCheckout = false
    private var bounds: CheckoutData? = null
    private var pickupTimeKey = ""
    private var scheduleOrderStoreId = ""
    private var errorCode = ""

    /**
     * The positive button starts the add-card process only when addCardFragment is non-null; back
     * and cancel do nothing.
     */
    inner class ModalListener : ModalActionListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {
        }

        override fun onCancel() {
        }
    }

    /**
     * Handles the schedule-order error stored in errorCode, using pickupTimeKey and
     * scheduleOrderStoreId for the pickup-method case. A blank errorCode shows nothing.
     */
    private fun checkScheduleOrderErrors() {
        if (errorCode.isNotBlank() && (this.errorCode != ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode() || this.errorCode != ScheduleOrderError.MAINTENANCE_WINDOW.getErrorCode())) {
            // Only the payment-method and price-change branches replace this default button label.
            var buttonResId = R.string.continueCaps
            // The cast lets a null active order through, but a non-null order that is not a
            // DunkinOrder throws ClassCastException.
            val modelDataItem: Order? = CartManager.getInstance().activeOrder as DunkinOrder?
            val stringForLog = Screen.CHECKOUT.toString()
            val errorMsg: String
            val subTitle: Int
            val alertIcon: Int
            // Each branch that yields a value assigns errorMsg, subTitle and alertIcon, so all
            // three are set before the dialog below reads them. The item branch returns instead,
            // and else assigns placeholders with false so no dialog is shown.
            val showModal = when (errorCode) {
                ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorCode() -> {
                    // Saves the pickup type found for pickupTimeKey into the settings before the
                    // messages are built from the same key.
                    DunkinSettingsManager.getInstance().setPickupType(viewModels().getPickupType(pickupTimeKey))
                    errorMsg = String.format(context.getString(ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorMsgId()), viewModels().getPickupTypeName(pickupTimeKey))
                    subTitle = ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getSubTitleId()
                    alertIcon = ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getAlertIconId()
                    val pickupMethodClosedMessage = String.format(context.getString(R.string.schedule_order_pickup_type_closed_inline), viewModels().getPickupTypeDisplayName(pickupTimeKey))
                    val args = bundleOf().apply {
                        putString("errorMsg", pickupMethodClosedMessage)
                        putString("ScheduleOrderStoreId", scheduleOrderStoreId)
                    }
                    val mapFragment = CheckoutMapFragment().apply {
                        setVehicleListener(this@HppCheckoutFragment)
                        arguments = args
                    }

                    // commitAllowingStateLoss does not throw after state is saved, but the map
                    // replacement can then be lost on restore.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.mapContainer, mapFragment)
                        .commitAllowingStateLoss()

                    // A null order or storeId is sent as the text "null", because Kotlin's
                    // toString on a null value returns that string.
                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Pickup Method Closed")
                    true
                }

                ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE.getErrorCode() -> {
                    // With no active order this list is empty and items?.size is null. Since null
                    // != 0, the modifier path below runs and reports a count of 0.
                    val orderItems = modelDataItem?.items?.filter { it.isUnavailable() } ?: emptyList()
                    // Exactly one unavailable item is named, for example "Latte", using its
                    // display name, then its name, then "".
                    if (orderItems.size == 1) {
                        showItemUnavailableDialog(orderItems[0].getDisplayName() ?: orderItems[0].getName() ?: "", stringForLog)
                    } else if (modelDataItem?.items?.size != orderItems.size) {
                        if (orderItems.size > 1) {
                            showItemsUnavailableDialog(orderItems.size, stringForLog)
                        } else {
                            // No whole item is unavailable, so unavailable modifiers across all
                            // items are counted instead. One modifier is named; two or more are
                            // shown as a count.
                            val unavailableMessages = modelDataItem?.items?.map { it.getModifiers() } ?: emptyList()
                            val itemsDeleted = unavailableMessages.flatMap { modifiers -> modifiers.filter { it.isUnavailable() } }
                            if (itemsDeleted.size == 1) {
                                val itemName = if (orderItems.isNotEmpty()) {
                                    orderItems[0].getDisplayName() ?: orderItems[0].getName() ?: ""
                                } else {
                                    itemsDeleted[0].getDisplayName() ?: itemsDeleted[0].getName() ?: ""
                                }
                                showItemUnavailableDialog(itemName, stringForLog)
                            } else {
                                showItemsUnavailableDialog(itemsDeleted.size, stringForLog)
                            }
                        }

                    } else {
                        // Every item is unavailable; this also holds for an empty item list,
                        // giving a count of 0. Checkout is then disabled through a one-shot event.
                        showItemsUnavailableDialog(orderItems.size, stringForLog, true)
                        viewModels().getCheckoutEnabled().value = SingleEvent(false)
                    }
                    AnalyticsManager.getInstance(context).trackModalView(Screen.CHECKOUT.toString(), null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Menu Item Unavailable")
                    // Returns here because the item dialogs are already shown above, so the shared
                    // dialog after the when must not run.
                    return
                }

                ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorCode() -> {
                    errorMsg = context.getString(ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorMsgId())
                    subTitle = ScheduleOrderError.INVALID_PAYMENT_METHOD.getSubTitleId()
                    alertIcon = ScheduleOrderError.INVALID_PAYMENT_METHOD.getAlertIconId()
                    buttonResId = ScheduleOrderError.INVALID_PAYMENT_METHOD.getButtnResId()
                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Payment Issue")
                    true
                }

                ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() -> {
                    errorMsg = context.getString(ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorMsgId())
                    subTitle = ScheduleOrderError.TOTAL_PRICE_CHANGED.getSubTitleId()
                    alertIcon = ScheduleOrderError.TOTAL_PRICE_CHANGED.getAlertIconId()
                    buttonResId = ScheduleOrderError.TOTAL_PRICE_CHANGED.getButtnResId()
                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Price Change")
                    true
                }
                else -> {
                    alertIcon = 0
                    subTitle = 0
                    errorMsg = ""
                    false
                }
            }

            if (showModal) {
                // The callbacks read errorCode when the button is clicked, not when the dialog
                // opened. A later change to errorCode changes which analytics event is sent.
                activity.showScheduleOrderStoreClosedDialog(alertIcon, errorMsg, subTitle, buttonResId, object : GenericDialog.Callbacks.ButtonClickListener() {
                    override fun onCloseButtonClick(view: View) {
                        if (ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() == errorCode) {
                            AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULE_ORDER_PRICE_CHANGED)

                        } else {
                            AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULED_ORDER_ISSUE_MODAL)
                        }
                    }

                    override fun onPositiveButtonClick(view: View) {
                        if (ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() == errorCode) {
                            AnalyticsManager.getInstance(context).trackButtonClick(
                                Screen.CHECKOUT.screenName,
                                Screen.SCHEDULE_ORDER_PRICE_CHANGED.toString(),
                                context.getString(buttonResId), null, null, null, java.lang.Boolean.TRUE
                            )
                        } else {
                            AnalyticsManager.getInstance(context).trackButtonClick(
                                "Checkout",
                                "Scheduled Order Issue Modal",
                                context.getString(buttonResId), null, null, null, java.lang.Boolean.TRUE
                            )
                        }
                    }

                    override fun onNegativeButtonClick(view: View) {
                    }
                })
            }
        }
    }

    // Keeps the time of the last prompt; it is set when unset or older than five minutes.
    companion object TimeGate {
        private fun isExpired(): Boolean {
            // 5 * 60 * 1000 = 300000 ms, which fits in Int. The comparison is strict, so exactly
            // 300000 ms elapsed is not yet expired.
            return System.currentTimeMillis() - lastPromptTime > 5 * 60 * 1000
        }

        fun refresh() {
            // A value of zero or less counts as unset. A set value inside the window is kept, so
            // repeated calls do not move it forward.
            if (lastPromptTime <= 0L) {
                lastPromptTime = System.currentTimeMillis()
            } else if (isExpired()) {
                lastPromptTime = System.currentTimeMillis()
            }
        }
    }

    inner class CheckoutClick {
        /**
         * Logs the checkout event before navigating back.
         */
        fun onCheckoutClick(view: View) {
            AnalyticsManager.getInstance(context).trackEvent(Screen.CHECKOUT)
            navigateBack()
        }
    }

    /**
     * isAllUnavailable picks the ALL_ITEMS_UNAVAILABLE message, subtitle, icon, button and
     * analytics; otherwise ITEMS_NO_LONGER_AVAILABLE is used. itemCount is formatted into the
     * message, for example 3.
     */
    private fun showItemsUnavailableDialog(itemCount: Int, screenName: String, isAllUnavailable: Boolean = false) {
        val errorMsg = if (isAllUnavailable){
            String.format(context.getString(ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getErrorMsgId()),
                itemCount)
        } else {
            String.format(context.getString(ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getErrorMsgId()),
                itemCount)
        }
        val subTitle = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getSubTitleId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getSubTitleId()
        val alertIcon = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getAlertIconId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getAlertIconId()
        val buttnResId = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getButtnResId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getButtnResId()
        activity.showScheduleOrderStoreClosedDialog(alertIcon, errorMsg, subTitle, buttnResId, object : GenericDialog.Callbacks.ButtonClickListener() {
            override fun onCloseButtonClick(view: View) {
                if (isAllUnavailable) {
                    AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULE_ALL_ITEMS_UNAVAILABLE)
                } else {
                    AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULED_ORDER_ISSUE_MODAL)
                }
            }

            override fun onPositiveButtonClick(view: View) {
                if (isAllUnavailable) {
                    // screenName is used only in this branch; the other branch sends fixed names.
                    AnalyticsManager.getInstance(context).trackButtonClick(
                        screenName,
                        Screen.SCHEDULE_ALL_ITEMS_UNAVAILABLE.toString(),
                        context.getString(buttnResId), null, null, null, java.lang.Boolean.TRUE
                    )
                } else {
                    AnalyticsManager.getInstance(context).trackButtonClick(
                        "Checkout",
                        "Scheduled Order Issue Modal",
                        context.getString(buttnResId), null, null, null, java.lang.Boolean.TRUE
                    )
                }
            }

            override fun onNegativeButtonClick(view: View) {
            }
        })
    }
}
