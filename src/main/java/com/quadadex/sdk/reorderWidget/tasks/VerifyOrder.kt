/*
 * Runs a chain of asynchronous checks before re-placing a saved order from the reorder widget, and
 * starts as soon as the object is constructed. Control passes from an app-settings refresh to a
 * maintenance check, then a check for a blocking scheduled order, a store lookup, an on-the-go
 * ordering switch, and finally an order-total request. That request's callback validates store and
 * pickup state and then fetches payment methods. Each step either calls the next one from its
 * callback or stops by passing an error key to handleActionInterface.showError. The steps share
 * state through the widget manager singletons: active order, current store, pickup type and store
 * lists.
 */
package com.quadadex.sdk.reorderWidget.tasks

import android.content.Context

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Schedule
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.interfaces.AddItemsTaskInterface
import com.quadadex.sdk.reorderWidget.interfaces.HandleActionInterface
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetPaymentManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetSettingsManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetStoreManager
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

import common.ResultCallback
import common.OrderUtils
import common.ApiException
import shared.OrderStore as Store
import common.AppLogger
import common.ErrorReporter
import common.ScheduledOrderManager
import com.ixverix.android.sdk.cart.order.Schedule as ScheduledOrder
import o.ScheduleConstants as OrderStatusTypes
import common.TaskCallback

/**
 * The order supplies the store, store id and pickup method; context is only passed on to the
 * payment fetches.
 */
class VerifyOrder(
    private val order: DunkinOrder,
    val handleActionInterface: HandleActionInterface,
    private val context: Context
) {
    /**
     * Construction alone starts the whole flow, so callers have no separate start method to call.
     */
    init {
        getAppSettings()
    }

    /**
     * Receives the result of the orderTotalApi call made in
     * proceedToCheckoutWithExistingOrderItems.
     */
    private val addItemsTaskInterface = object : AddItemsTaskInterface {
        override fun onPostExecute() {
            // Keep only the available items or modifiers of the active order.
            DunkinWidgetOrderManager.getActiveOrder()?.apply {
                DunkinWidgetUtils.getAvailableItemOrModifiersOnly(this)
            }

            // With no store on the order, nothing further happens and no error is shown.
            val currentStore: Store? = order.store
            if (currentStore != null) {
                val canOrder: Boolean = DunkinWidgetUtils.canOrder(currentStore)
                // A store counts as closed here if it is temporarily or permanently closed or
                // canOrder is false; the early return ensures only one error is shown.
                val isStoreClosed: Boolean = DunkinWidgetUtils.isStoreTempOrPermanentlyClosed(currentStore)
                    || !canOrder
                if (isStoreClosed) {
                    handleActionInterface.showError("location_closed")
                    return
                }

                // The pickup type is blocked if it is closed or not available for this order's
                // pickup method.
                var isPickupTypeClosed: Boolean = DunkinWidgetUtils.isPickupTypeClosed(order)
                    || (DunkinWidgetUtils.isPickupTypeAvailable(order)).not()
                // The checks run in this order, so a closed store wins over ClosingSoon, which
                // wins over an unavailable pickup type; only the first match is reported.
                if (OrderUtils.isStoreClosed(currentStore)) {
                    handleActionInterface.showError("location_closed")
                } else if ("ClosingSoon" == currentStore.status) {
                    handleActionInterface.showError("location_closing_soon")
                } else if (isPickupTypeClosed) {
                    handleActionInterface.showError("pickup_type_unavailable")
                } else {
                    val paymentType: String? = DunkinSettingsManager.getInstance().userData?.defaultPaymentTypeCode

                    // Only the HPP credit-card code fetches credit cards; the gift-card code, any
                    // other code, and a null or empty code all fetch gift cards.
                    if (!paymentType.isNullOrEmpty()) {
                        when (paymentType) {
                            OrderUtils.PaymentType.GIFT_CARD.code -> {
                                DunkinWidgetPaymentManager.fetchGiftCards(handleActionInterface, context)
                            }
                            OrderUtils.PaymentType.HPP_CREDIT_CARD.code -> {
                                DunkinWidgetPaymentManager.fetchCreditCards(
                                    handleActionInterface,
                                    context
                                )
                            }
                            else -> {
                                DunkinWidgetPaymentManager.fetchGiftCards(handleActionInterface, context)
                            }
                        }
                    } else {
                        // No default payment type on file.
                        DunkinWidgetPaymentManager.fetchGiftCards(handleActionInterface, context)
                    }

                }
            }
        }


        override fun onError(throwable: Throwable) {

            try {
                // Only an ApiException with code order-item-unavailable maps to item_expired;
                // every other failure is reported as backend_error.
                if (throwable is ApiException && throwable.errorCode.equals("order-item-unavailable")) {
                    handleActionInterface.showError("item_expired")
                } else {
                    handleActionInterface.showError("backend_error")
                }
            } catch (e: Exception) {
                // If showError itself throws, the exception is reported and a generic error is
                // attempted instead.
                ErrorReporter.logError(e)
                handleActionInterface.showError("unknown_error")
            }
        }
    }

    private fun startOrderAgainFlow() {
        // A non-null tile error text in app settings means on-the-go ordering is switched off;
        // that text is passed along with the error key and the flow stops.
        val disabledOnTheGoOrderingMessage: String? =
            DunkinWidgetSettingsManager.getAppSettings()?.resources?.findValue("DisabledOnTheGoOrderingTileError")
        if (disabledOnTheGoOrderingMessage != null) {
            handleActionInterface.showError("otg_order_disabled_error", disabledOnTheGoOrderingMessage)
        } else {
            proceedToCheckoutWithExistingOrderItems()
        }
    }

    fun checkStoreStatusAndProceed() {
        // Only the first entry of storesById is used. If the list is null or empty, complete does
        // nothing, showing no error and starting no checkout. The store replaces the order's store
        // only when the ids match, but the flow continues either way.
        DunkinWidgetManager.retrieveStoreById(order, object : TaskCallback {
            override fun complete(code: Int, data: Any?) {
                if (!DunkinWidgetStoreManager.storesById.isNullOrEmpty()) {
                    val iterator = DunkinWidgetStoreManager.storesById?.iterator()
                    if (iterator != null && iterator.hasNext()) {
                        val store = iterator.next()
                        if (store != null) {
                            DunkinWidgetStoreManager.resetStoreInfoTimeStamp(store)
                        }
                        if (order.storeId == store?.storeId) order.setStore(store)
                        startOrderAgainFlow()
                    }
                }
            }

            override fun error(throwable: Throwable) {
                handleActionInterface.showError("backend_error")
            }
        })
    }

    private fun proceedToCheckoutWithExistingOrderItems() {
        // Clear any existing active order.
        if (DunkinWidgetOrderManager.getActiveOrder() != null) {
            // Ensures that an active order left from an earlier flow is gone before orderTotalApi
            // runs.
            DunkinWidgetOrderManager.setActiveOrder(null)
        }

        // Set the pickup type.
        DunkinWidgetSettingsManager.setPickupType(DunkinWidgetUtils.getPickupTypeEnum(order.pickupMethod))

        // checkNotNull throws IllegalStateException if the order still has no store, for example
        // when the looked-up store id did not match and none was set before.
        DunkinWidgetStoreManager.currentStore = checkNotNull(order.store)
        DunkinWidgetOrderManager.setStoreOnlineStatusRetrievedTimestamp(System.currentTimeMillis())
        DunkinWidgetManager.orderTotalApi(addItemsTaskInterface, order)
    }


    private fun getAppSettings() {
        // Stale settings are refreshed first. On success the maintenance check runs; on failure it
        // is skipped and the schedule check runs directly, as it does when settings are fresh.
        if (DunkinWidgetSettingsManager.isAppSettingsStale) {
            DunkinWidgetSettingsManager.retrieveAppSettings(
                object : ResultCallback<Any?> {
                    override fun complete(code: Int, data: Any?) {
                        checkMaintenanceMode()
                    }

                    override fun error(throwable: Throwable) {
                        checkScheduleOrderStatus()
                    }
                }
            )
        } else {
            checkScheduleOrderStatus()
        }
    }

    private fun checkMaintenanceMode() {
        try {
            val status: String? = DunkinWidgetSettingsManager.appSettingsStatus?.systemStatus
            // Only the exact text OfflineForMaintenance stops the flow; any exception while
            // reading the status is logged and the flow continues.
            if (status != null && status == "OfflineForMaintenance") {
                handleActionInterface.showError("maintenance_mode_error")
                return
            }
        } catch (e: Exception) {
            AppLogger.log("RefreshOrderList", e)
        }
        checkScheduleOrderStatus()
    }

    /**
     * This method will check if there are any previous schedule
     * for this order. In case of an upcoming schedule order for
     * user, it will not let user recreate different order.
     */
    private fun checkScheduleOrderStatus() {
        // A local flag, read only at the end of complete to decide whether to continue to the
        // store lookup.
        var hasScheduleOrder = false
        DunkinWidgetOrderManager.retrieveScheduleStatus(object : ResultCallback<Any?> {
            override fun complete(code: Int, data: Any?) {
                // Only the first schedule is examined; data must be a List whose first element is
                // a Schedule, or the casts throw.
                if (data != null && (data as List<*>).isNotEmpty()) {
                    val scheduleInfo: Schedule? = data[0] as Schedule
                    //Get the existing schedule order
                    var scheduleOrder: ScheduledOrder? = ScheduledOrderManager.getScheduledOrder() as? ScheduledOrder
                    scheduleInfo?.mScheduleStatus?.let {
                        if (it.isNotEmpty()) {
                            val zoneIdId = ZoneId.systemDefault()
                            val expireTime: ZonedDateTime =
                                OffsetDateTime.parse(scheduleInfo.pickupTime).atZoneSameInstant(zoneIdId)
                            val currentTime: ZonedDateTime = ZonedDateTime.now()

                            //Block creating a new order if the pickup time is in future, or if the schedule
                            //is still open and the scheduled order is created

                            if (currentTime.compareTo(expireTime) < 0 || (it.contains(
                                    OrderStatusTypes.ScheduleStatus.OPEN.value, true
                                ) || it.contains(
                                    OrderStatusTypes.ScheduleStatus.NEW.value, true
                                ) || it.contains(
                                    OrderStatusTypes.ScheduleStatus.LOCKED.value, true
                                ))
                                && scheduleOrder != null && scheduleOrder.mScheduleStatus.orEmpty().contains(
                                    OrderStatusTypes.OrderStatus.CREATED.value, true
                                )
                            ) {
                                hasScheduleOrder = true
                                handleActionInterface.showError("has_schedule_order")
                            }
                        }
                    }
                }
                // An empty list, a null status and an empty status all count as having no blocking
                // schedule.
                if (!hasScheduleOrder) {
                    checkStoreStatusAndProceed()
                }
            }

            override fun error(throwable: Throwable?) {
                if (throwable is ApiException) {
                    // order-schedule-not-found is treated like having no schedule and continues;
                    // other API errors show backend_error, and non-API failures show
                    // unknown_error.
                    if (throwable.firstChannel.errorCode.equals("order-schedule-not-found")) {
                        checkStoreStatusAndProceed()
                    } else {
                        handleActionInterface.showError("backend_error")
                    }
                } else {
                    handleActionInterface.showError("unknown_error")
                }
            }
        })
    }
}
