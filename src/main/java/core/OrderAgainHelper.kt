/*
 * Takes a past, favorite or failed scheduled order and leads it to checkout, either as a new order
 * or merged into the active one. Public entry points such as orderAgain and showAddItemDialog
 * first run the shared order-alert check. The add path then checks item limits, finds and tests
 * the order's store, and ends in store selection, the menu, the pickup flow, new-order creation or
 * a merge. The failed-schedule path runs processScheduleError, handleScheduleOrder,
 * retrieveStoreForSchedule and processFailedSchedule, and ends in addOrderWithoutSelection. The
 * fields pendingOrderId, pendingOrder, storeSelector and confirmationPending carry state between
 * these steps, the asynchronous callbacks and onActivityResultCallback, which the host must
 * forward results to.
 */
package core

import common.LoyaltyManager
import common.OrderUtils
import o.StoreUtils
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity
import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker.Screen as OrderStatus
import common.AnalyticsTracker as OrderEventLogger
import common.NewOrderCallback
import com.ixverix.android.sdk.cart.menu.MenuItem
import o.ScheduleConstants
import o.UserManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.UnauthorizedEvent
import common.ResultCallback
import common.UnauthorizedException
import common.ApiErrorException
import common.EventBus
import common.OrderAlertCallback
import common.OrderHelper
import o.OrderManager
import o.ScheduleOrderHelper
import o.StoreManager
import com.ixverix.android.sdk.store.Store
import common.OrderFlow
import com.ixverix.android.dunkindonuts.data.DunkinOrder

// Places past or favorite orders again and recovers failed scheduled orders.
class OrderAgainHelper(
    val activity: DunkinActivity,
    val fragment: DunkinFragment?,
    val listener: EventBus?
) {

    /**
     * Sent as the "scheduleError" extra whenever checkout is opened from orderCallback or
     * addOrderWithoutSelection. It is false until setConfirmationPending changes it.
     */
    private var confirmationPending = false
    /**
     * Holds the most recent OrderFlow so that result code 20 in onActivityResultCallback can
     * cancel it. Each store selection replaces it.
     */
    private var storeSelector: OrderFlow? = null
    /**
     * The order waiting for a store-selection result. addItemWithStoreSelection sets it, and
     * request code 35 in onActivityResultCallback reads it and then clears it.
     */
    private var pendingOrder: DunkinOrder? = null
    /**
     * The SupervisorJob keeps a failed coroutine from cancelling the others. The handler only logs
     * a warning, so an exception inside addItemToOrder or addOrderWithoutSelection shows the user
     * nothing.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, t ->
            android.util.Log.w("OrderAgainHelper : ", "Caught $t")
        }
    )

    /**
     * The identifier attached to error banners raised by orderCallback. It stays empty until
     * addOrderWithoutSelection, createOrUseActiveOrder or one of the addItemToExistingOrder
     * methods sets it, and it keeps the last value set.
     */
    private var pendingOrderId: String = ""

    // ── Callback ──────────────────────────────────────────────────────────────

    private val orderCallback = object : NewOrderCallback {

        // Uses the fragment's progress dialog when there is a fragment, and the activity's dialog
        // otherwise.
        override fun onPreExecute() {
            showProgress()
        }

        // Receives the outcome of activity.createNewOrder, which only createOrUseActiveOrder
        // starts. On success it opens checkout. On failure it maps code 0 to 3 to a banner or to
        // checkout with an error.
        override fun onPostExecute(
            success: Boolean,
            code: Int,
            message: String?,
            message2: String?,
            items: List<MenuItem>?,
            e: Throwable?
        ) {
            // On success the progress is closed through the bus event, not through hideProgress.
            // With no listener, nothing here closes it.
            if (success) {
                // ── Success ───────────────────────────────────────────────────
                listener?.post(ProgressDismissEvent())
                val intent = Intent(activity, HppCheckoutActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The message is forwarded unchanged as itemAddedError even on success, along with
                // the current confirmationPending value.
                intent.putExtra("itemAddedError", message)
                intent.putExtra("scheduleError", confirmationPending)
                // Request code 20 comes back through onActivityResultCallback. That branch hides
                // every progress dialog and cancels storeSelector, but only if the host forwards
                // the result.
                activity.startActivityForResult(intent, 20)

                // Notifies whatever fragment-result listener is registered under the
                // "DunkinActivity" key that the callback fired.
                activity.supportFragmentManager.setFragmentResult(
                    "DunkinActivity",
                    bundleOf("CallBack" to true)
                )

            } else {
                hideProgress()
                // A code outside 0 to 3 only hides the progress and shows no message.
                when (code) {
                    0 -> {
                        activity.showErrorBannerForGeneric(
                            activity.getString(R.string.errorOrderWithNoStoreSelected),
                            "NO_STORE_SELECTED_ERROR",
                            pendingOrderId
                        )
                    }

                    // If an active order exists whose status is "Created" in any letter case, the
                    // user is sent to checkout with the message. Otherwise a banner is shown,
                    // keyed by the failure code.
                    1, 2 -> {
                        // ADD_ITEM_FAILED_ERROR / TOO_MANY_ITEMS_ERROR
                        val activeOrder = OrderManager.getInstance().activeOrder
                        if (activeOrder != null && activeOrder.status.equals(
                                "Created",
                                ignoreCase = true
                            )
                        ) {
                            showHppWithError(message)
                        } else {
                            // For example, code 1 gives "ADD_ITEM_FAILED_ERROR" and code 2 gives
                            // "TOO_MANY_ITEMS_ERROR".
                            val errorCode =
                                if (code == 1) "ADD_ITEM_FAILED_ERROR" else "TOO_MANY_ITEMS_ERROR"
                            activity.showErrorBannerForApiMessage(
                                message,
                                errorCode,
                                pendingOrderId
                            )
                        }
                    }

                    // Uses the same "Created" check as codes 1 and 2. Otherwise the throwable,
                    // which may be null, goes to the activity's own error handling.
                    3 -> {
                        val activeOrder = OrderManager.getInstance().activeOrder
                        if (activeOrder != null && activeOrder.status.equals(
                                "Created",
                                ignoreCase = true
                            )
                        ) {
                            showHppWithError(message)
                        } else {
                            activity.handleAndShowThrowableErrors(
                                e,
                                pendingOrderId
                            )
                        }
                    }
                }
            }
        }
    }

    // ── Navigation helpers ────────────────────────────────────────────────────

    fun navigateToSchedule(activity: DunkinActivity, schedule: Schedule?) {
        // A null schedule is ignored.
        if (schedule == null) return
        // Status is compared with NEW or OPEN ignoring case. A null status fails both comparisons
        // and takes the receipt branch.
        if (schedule.mScheduleStatus?.equals(ScheduleConstants.ScheduleStatus.NEW.value, true) == true ||
            schedule.mScheduleStatus?.equals(ScheduleConstants.ScheduleStatus.OPEN.value, true) == true
        ) {
            // A NEW or OPEN schedule without an id returns without navigating.
            val scheduleId = schedule.mScheduleId ?: return
            val intent = Intent(activity, ScheduledReceiptActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("ScheduleId", scheduleId)
            activity.startActivity(intent)
        } else {
            // Any other status shows the transaction receipt of the schedule's order. Without an
            // order id nothing happens.
            val orderId = schedule.orderId ?: return
            launchTransactionReceipt(activity, orderId, false)
        }
    }

    /**
     * REORDER_TO_FRONT with SINGLE_TOP brings an existing receipt screen forward instead of
     * stacking a new one. The position extra is always 1.
     */
    fun launchTransactionReceipt(activity: DunkinActivity, orderId: String, isCompleted: Boolean = false) {
        val intent = Intent(activity, TransactionReceiptActivity::class.java)
        intent.putExtra("order", orderId)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("position", 1)
        intent.putExtra("order_completed", isCompleted)
        activity.startActivity(intent)
    }

    /**
     * Chooses one of three outcomes. With no error code it shows a generic banner. With
     * ALL_ITEMS_UNAVAILABLE, or with ITEM_NO_LONGER_AVAILABLE on a one-item schedule order, it
     * clears the schedule and removes the drawer. Any other code reloads the order and retries it
     * through handleScheduleOrder.
     */
    fun processScheduleError(
        activity: DunkinActivity,
        schedule: Schedule,
        orderId: String
    ) {
        val errorCode = schedule.errorCode
        if (errorCode.isNullOrEmpty()) {
            activity.showErrorBannerForGeneric(
                activity.getString(R.string.errorGeneric),
                "UNKNOWN_ERROR_CODE", orderId
            )
            return
        }

        // For example, ITEM_NO_LONGER_AVAILABLE on a two-item schedule order passes both checks
        // and is retried with the remaining items.
        if (schedule.errorCode != ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.errorCode) {
            val scheduleOrder = OrderManager.getInstance().scheduleOrder
            // A one-item order whose only item is gone gets the same cleanup as the
            // all-items-unavailable branch below.
            if (scheduleOrder?.items?.size == 1 && schedule.errorCode == ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE.errorCode) {
                ScheduleOrderHelper.handleError(activity, schedule)
                OrderManager.getInstance().clearLastKnownScheduleOrderId()
                OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                OrderManager.getInstance().failedScheduleOrderIdInPreference()
                // The bundle flag tells the "ScheduleOrderStatusDrawer" result listener to remove
                // the drawer.
                activity.supportFragmentManager.setFragmentResult(
                    "ScheduleOrderStatusDrawer",
                    bundleOf("ScheduleOrderStatusDrawerRemove" to true)
                )
                return
            }

            val scheduleOrderId = schedule.orderId.toString()
            val order: DunkinOrder? = OrderManager.getInstance().scheduleOrder
            // The cached schedule order is set to "Created" before the id comparison, so it
            // changes even when its id differs and the order is fetched instead.
            order?.status = "Created"
            // The cached order is reused only when its id matches the schedule's order id.
            // Otherwise it is loaded from the server.
            if (order?.orderId?.equals(scheduleOrderId) == true) {
                handleScheduleOrder(activity, order, orderId)
            } else {
                activity.showProgressDialog(
                    OrderConverter.progressMessage(
                        activity
                    )
                )
                OrderManager.getInstance().retrieveOrderByOrderId(
                    scheduleOrderId,
                    false,
                    object : ResultCallback<Any?> {
                        override fun complete(i: Int, o: Any?) {
                            if (o != null) {
                                // A non-null result is cast directly, so any other result type
                                // would throw here.
                                val order = o as DunkinOrder
                                activity.hideProgressDialog()
                                handleScheduleOrder(activity, order, orderId)
                            } else {
                                // A null result is treated as the order no longer existing. The
                                // last known schedule id and the schedule entry are cleared and
                                // the drawer is removed.
                                OrderManager.getInstance().clearLastKnownScheduleOrderId()
                                OrderManager.getInstance().clearScheduleList(scheduleOrderId)
                                activity.supportFragmentManager.setFragmentResult(
                                    "ScheduleOrderStatusDrawer",
                                    bundleOf("ScheduleOrderStatusDrawerRemove" to true)
                                )
                                activity.hideProgressDialog()
                            }
                        }

                        override fun error(e: Throwable) {
                            // Any error removes the schedule entry and the drawer. Unlike the
                            // null-result path, the last known schedule id is kept.
                            OrderManager.getInstance().clearScheduleList(scheduleOrderId)
                            activity.supportFragmentManager.setFragmentResult(
                                "ScheduleOrderStatusDrawer",
                                bundleOf("ScheduleOrderStatusDrawerRemove" to true)
                            )
                            activity.hideProgressDialog()
                            when (e) {
                                is UnauthorizedException -> {
                                    // Unauthorized errors go to the bus subscriber. A generic
                                    // banner is shown only when there is no bus.
                                    if (listener != null) {
                                        listener.post(UnauthorizedEvent())
                                    } else {
                                        activity.showErrorBannerForGeneric(
                                            activity.getString(R.string.errorGeneric),
                                            "ORDER_BY_ORDER_ID_AND_STORE_ID_API_ERROR",
                                            orderId
                                        )
                                    }
                                }

                                is ApiErrorException -> {
                                    val apiError = e.apiError()
                                    // An API error with a non-empty message shows that message
                                    // with its own code. Otherwise a generic banner is shown with
                                    // the fixed code.
                                    if (apiError != null && !apiError.message().isNullOrEmpty()) {
                                        activity.showErrorBannerForApiMessage(
                                            apiError.message(),
                                            apiError.code(),
                                            orderId
                                        )
                                    } else {
                                        activity.showErrorBannerForGeneric(
                                            activity.getString(R.string.errorGeneric),
                                            "ORDER_BY_ORDER_ID_AND_STORE_ID_API_ERROR",
                                            orderId
                                        )
                                    }
                                }

                                else -> {
                                    activity.showErrorBannerForGeneric(
                                        activity.getString(R.string.errorGeneric),
                                        "ORDER_BY_ORDER_ID_AND_STORE_ID_API_ERROR",
                                        orderId
                                    )
                                }
                            }
                        }
                    })
            }
        } else {
            // ALL_ITEMS_UNAVAILABLE: nothing can be retried, so the schedule error is shown and
            // every trace of the schedule is cleared.
            ScheduleOrderHelper.handleError(activity, schedule)
            OrderManager.getInstance().clearLastKnownScheduleOrderId()
            OrderManager.getInstance().clearScheduleList(
                schedule.orderId.toString()
            )
            OrderManager.getInstance().failedScheduleOrderIdInPreference()

            activity.supportFragmentManager.setFragmentResult(
                    "ScheduleOrderStatusDrawer",
                    bundleOf("ScheduleOrderStatusDrawerRemove" to true)
                )
        }
    }

    /**
     * Started without a request code, so no result comes back to onActivityResultCallback, and no
     * scheduleError extra is sent.
     */
    private fun showHppWithError(message: String?) {
        listener?.post(ProgressDismissEvent())
        val intent = Intent(activity, HppCheckoutActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("itemAddedError", message)
        // The activity is launched with startActivity only, unlike the success path in
        // onPostExecute.
        activity.startActivity(intent)
    }

    // ── Order actions ─────────────────────────────────────────────────────────

    fun showAddItemDialog(status: OrderStatus, safeOrder: DunkinOrder, scheduled: Boolean = false) {
        // checkOrderAlerts decides which callback runs. onElse is the no-conflict case. If an
        // order is already active it still asks the user through OrderDialogCallbacks, and
        // otherwise it adds directly.
        AppUtils.checkOrderAlerts(status, activity, OrderHelper(activity, null, listener), object : OrderAlertCallback {
            override fun onElse() {
                if (OrderManager.getInstance().activeOrder != null) {
                    activity.showAddItemToExistingOrderDialog(OrderDialogCallbacks(safeOrder, status, scheduled))
                } else {
                    addItemToOrder(safeOrder, status, scheduled)
                }
            }

            override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                // Declining the existing-schedule alert drops the scheduled order before the add.
                ScheduleOrderHelper.clearScheduledOrder()
                addItemToOrder(safeOrder, status, scheduled)
            }

            override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                // Declining the merge deletes the saved cart, so the add starts without the
                // current items.
                OrderManager.getInstance().deleteSavedShoppingCart(activity, listener)
                addItemToOrder(safeOrder, status, scheduled)
            }

            override fun onAddItemToExistingOrderAlertPositiveBtnClick() {
                // Accepting the merge clears the incoming order's offers in place, which changes
                // the caller's object, then adds.
                safeOrder.offers.clear()
                addItemToOrder(safeOrder, status, scheduled)
            }

            // Declining the schedule alert ends the flow with no action.
            override fun onScheduleOrderAlertNegativeBtnClick() {}
        })
    }

    /**
     * Returns false only when some item key, counted across both orders, would exceed its maximum
     * quantity. A null order, no active order or any exception gives true.
     */
    fun canAddItemsToActiveOrder(safeOrder: DunkinOrder?): Boolean {
        try
        {
            safeOrder?.let {
                if (OrderManager.getInstance().activeOrder != null)
                {
                    val order = OrderConverter.toOrder(safeOrder)
                    val activeOrder = OrderConverter.toOrder(OrderManager.getInstance().activeOrder)

                    var quantity1 = 0
                    var quantity2 = 0

                    // Both lists are sorted by item key so that equal keys sit next to each other.
                    // The running sums below rely on this by comparing each item with the one
                    // before it.
                    if (order.items.size > 1)
                        order.items.sortBy { it.itemKey() }

                    if (activeOrder.items.size > 1)
                    activeOrder.items.sortBy { it.itemKey() }

                    // Sums the quantities of equal items in both orders and checks them against the item limit.
                    for (iOrderItem in 0 until activeOrder.items.size)
                    {
                        for (iSafeOrderItem in 0 until order.items.size)
                        {
                            if(activeOrder.items[iOrderItem].itemKey() == order.items[iSafeOrderItem].itemKey())
                            {
                                // quantity1 restarts at the first item of a run of equal keys and
                                // grows on later ones. For example, active items A×2, A×1 and
                                // incoming A×3 with a limit of 5 for A: at index 0 the total is
                                // 2+3=5, which passes. At index 1 quantity1 becomes 3, the total
                                // is 6, and the method returns false.
                                if (iOrderItem == 0 || activeOrder.items[iOrderItem].itemKey() != activeOrder.items[iOrderItem-1].itemKey())
                                {
                                    quantity1 = activeOrder.items[iOrderItem].quantity
                                }
                                else if (activeOrder.items[iOrderItem].itemKey() == activeOrder.items[iOrderItem-1].itemKey())
                                {
                                    quantity1 += activeOrder.items[iOrderItem].quantity
                                }

                                // quantity2 follows the same run rule over the incoming order's
                                // items.
                                if (iSafeOrderItem == 0 || order.items[iSafeOrderItem].itemKey() != order.items[iSafeOrderItem-1].itemKey())
                                {
                                    quantity2 = order.items[iSafeOrderItem].quantity
                                }
                                else if (order.items[iSafeOrderItem].itemKey() == order.items[iSafeOrderItem-1].itemKey())
                                {
                                    quantity2 += order.items[iSafeOrderItem].quantity
                                }

                                val totalQuantity = quantity1 + quantity2
                                if (totalQuantity > ItemQuantityLimits.limitFor(activeOrder.items[iOrderItem].itemKey()).maxQuantity)
                                {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (e: Exception)
        {
            // Exceptions are logged and the method returns true, so the add is allowed.
            OrderUtils.logException(e)
        }
        return true
    }

    /**
     * Returns at once. The limit check runs on the IO dispatcher, and the banner or the add then
     * runs on the main thread.
     */
    fun addItemToOrder(safeOrder: DunkinOrder, status: OrderStatus, scheduled: Boolean = false) {
        var canAdd = false
        scope.launch(Dispatchers.IO) {
            canAdd = canAddItemsToActiveOrder(safeOrder)
            withContext(Dispatchers.Main) {
                if (!canAdd) {
                    // This banner carries an empty order id, unlike the orderCallback banners.
                    activity.showErrorBannerForGeneric(
                        activity.getString(R.string.errorTooManyItems),
                        "ADD_ITEM_FAILED_ERROR", ""
                    )
                } else {
                    addItemWithStore(safeOrder, status, scheduled)
                }
            }
        }
    }

    /**
     * Applies the gates in order: the disabled-ordering message, canOrder, then a store match. A
     * failed canOrder check or a missing store ends the method silently.
     */
    private fun addItemWithStore(safeOrder: DunkinOrder, status: OrderStatus, scheduled: Boolean) {
        val disabledMsg = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (!disabledMsg.isNullOrEmpty()) {
            activity.showPopupMessage(disabledMsg)
            return
        }

        val order = OrderConverter.toOrder(safeOrder)
        if (!DunkinActivity.canOrder()) return

        val orderStore = StoreUtils.findStoreForOrder(
            StoreManager.getInstance().storesById,
            order
        )
        if (orderStore == null) return

        // The found store is filled in only when the order has none, so an existing store is kept.
        if (order?.store == null && order != null) order.store = orderStore

        ArrayList<Store>().add(orderStore)

        val singleStoreOnline = StoreUtils.isStoreOnline(
            orderStore

        )

        // Clears the default-stores-near-location flag before any branch is taken.
        StoreManager.getInstance().setDefaultStoresNearLoc(false)

        // Delivery stores and offline stores always go through store selection.
        if (OrderConverter.isDelivery(orderStore) || !singleStoreOnline) {
            activity.proceedToStoreSelectionWithOrder(order, status.screenName)
        } else {
            // An order with an address is reordered. Without an address, pickup-only orders are
            // not reordered and all others are.
            val reOrder =
                if (OrderConverter.hasAddress(order)) true else !OrderConverter.isPickupOnly(
                    order
                )
            // A closed store takes precedence over reOrder and leads to the selection flow kept in
            // pendingOrder.
            if (StoreUtils.isStoreClosed(orderStore)) {
                addItemWithStoreSelection(order, status)
            } else if (reOrder) {
                markAsReadyForPickup(order)
            } else {
                val isScheduled = OrderConverter.isScheduled(order)
                // An order whose status counts as active opens the menu at its store instead of
                // being placed again.
                if (StoreUtils.OrderStatusHelper.isActive(order)) {
                    StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(orderStore))
                    val intent = Intent(activity, MenuScreenActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                } else if (OrderManager.getInstance().activeOrder != null && !isScheduled) {
                    createNewOrderWithStore(
                        order,
                        status.screenName,
                        orderStore,
                        scheduled
                    )
                } else {
                    createNewOrderWithStore(
                        order,
                        status.screenName,
                        orderStore,
                        scheduled
                    )
                }
            }
        }
    }

    private fun addItemWithStoreSelection(
        safeOrder: DunkinOrder?,
        status: OrderStatus
    ) {
        // The flow starts only when the order has a store with coordinates. Otherwise nothing
        // happens and pendingOrder keeps any previous value.
        if (safeOrder != null && safeOrder.store != null && safeOrder.store.coordinates != null) {
            pendingOrder = safeOrder
            // The flow gets request codes 20 and 35. onActivityResultCallback handles those codes,
            // so its results must be forwarded there.
            storeSelector = OrderFlow(
                activity,
                20,
                35,
                35,
                storeEvents()
            )
            storeSelector!!.selectStoreForOrder(safeOrder, status)
        }
    }

    /**
     * Shows progress on the calling thread. It then loads the order into the order data store on
     * the IO dispatcher, makes it the active order and opens checkout on the main thread.
     */
    fun addOrderWithoutSelection(safeOrder: DunkinOrder?, productId: String) {
        showProgress()
        pendingOrderId = productId
        scope.launch(Dispatchers.IO) {
            DunkinSettingsManager.getInstance()
                .setPickupType(OrderUtils.toPickupType(safeOrder?.pickupMethod))
            // With a null order, checkout still opens, without any order data loaded.
            if (safeOrder != null) {
                val mapper = ObjectMapper
                LoyaltyManager.getInstance().updateRemainingPointsFromCache()
                val remainingPoints = LoyaltyManager.getInstance().remainingPoints
                // The store id comes from the selected store and the order.
                val storeId = StoreUtils.storeIdFor(
                    StoreManager.getInstance().getSelectedStore(),
                    safeOrder
                )
                val currentPickUpTime = OrderManager.getInstance().currentPickUpTime
                // A pickup time already held by the order manager wins. mapPickupTime is used only
                // when there is none or it is empty.
                val pickupTime =
                    if (currentPickUpTime.isNullOrEmpty()) mapper.mapPickupTime() else currentPickUpTime
                val orderDataStore = OrderManager.getInstance().orderDataStore
                val customer = mapper.map(UserManager.getInstance().userData)
                val menuItems = mapper.mapMenuItems(safeOrder.items)
                // A null or non-numeric store id is sent as 0.
                orderDataStore.loadActiveOrderData(
                    null,
                    customer,
                    storeId?.toIntOrNull() ?: 0,
                    safeOrder.pickupMethod,
                    pickupTime,
                    remainingPoints,
                    menuItems,
                    mapper.mapOffers(safeOrder.offers)
                )
                // The active order is set only after its data is loaded into the data store.
                OrderManager.getInstance().activeOrder = safeOrder
            }
            val intent = Intent(activity, HppCheckoutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("scheduleError", confirmationPending)
            withContext(Dispatchers.Main) {
                activity.startActivity(intent)
                // Progress is hidden one second after checkout starts. The main-looper handler
                // keeps this helper referenced until then.
                Handler(Looper.getMainLooper()).postDelayed({ hideProgress() }, 1000L)
            }
        }
    }

    /**
     * Makes the order's own store the selected store and starts the activity's order flow with
     * request code 32785.
     */
    private fun markAsReadyForPickup(safeOrder: DunkinOrder?) {
        if (safeOrder != null) {
            val store = safeOrder.store
            StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(store))
            safeOrder.store = store
            activity.orderFlow.withRequestCode(32785).start(true, safeOrder)
        }
    }

    /**
     * Each call replaces storeSelector. Confirming uses the pickup flow when no order is active
     * and merges otherwise. Store-changed and store-available both go to createOrUseActiveOrder.
     */
    private fun createNewOrderWithStore(
        safeOrder: DunkinOrder?,
        index: String,
        orderStore: Store?,
        isScheduled: Boolean = false
    ) {
        storeSelector =
            OrderFlow(
                activity,
                20,
                35,
                35,
                storeEvents()
            )
        storeSelector!!.selectStore(
            orderStore, index,
            isScheduled, object : OrderFlow.StoreCallback {
                override fun onConfirm() {
                    if (OrderManager.getInstance().activeOrder == null) {
                        markAsReadyForPickup(safeOrder)
                    } else {
                        // Merged orders are marked as not favorite before they join the active
                        // order.
                        safeOrder?.setIsFavorite(false)
                        activity.addOrderToActiveOrder(safeOrder, index, false)
                    }
                }

                override fun onStoreChanged() {
                    createOrUseActiveOrder(safeOrder, index, orderStore)

                }

                override fun onStoreAvailable() {
                    createOrUseActiveOrder(safeOrder, index, orderStore)
                }
            })
    }

    /**
     * With no active order, the pickup type and selected store are set first so that
     * createNewOrder uses them, and the result arrives in orderCallback. With an active order, the
     * items are merged instead.
     */
    private fun createOrUseActiveOrder(safeOrder: DunkinOrder?, index: String, orderStore: Store?) {
        if (OrderManager.getInstance().activeOrder == null) {
            DunkinSettingsManager.getInstance()
                .setPickupType(OrderUtils.toPickupType(safeOrder?.pickupMethod))
            StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(orderStore))
            pendingOrderId = index
            activity.createNewOrder(safeOrder, orderCallback)
        } else {
            safeOrder?.setIsFavorite(false)
            activity.addOrderToActiveOrder(safeOrder, index, false)
        }
    }

    /**
     * Takes the pickup type and selected store from the converted order. The merge gets empty
     * strings and false for its extra arguments, and canFail is passed through.
     */
    fun addItemToExistingOrder(safeOrder: DunkinOrder?, index: String, canFail: Boolean = false) {
        val order = OrderConverter.toOrderOrNull(safeOrder)
        DunkinSettingsManager.getInstance()
            .setPickupType(OrderUtils.toPickupType(order?.pickupMethod))
        StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(order?.store))
        pendingOrderId = index
        activity.addOrderToActiveOrder(order, index, canFail, "", "", false, false)
    }

    /**
     * Same as addItemToExistingOrder, but the caller supplies the extra values and canFail is
     * always false.
     */
    fun addItemToExistingOrderWithOptions(
        safeOrder: DunkinOrder?,
        index: String,
        extraInfo: String,
        extraLabel: String,
        extraFlag: Boolean
    ) {
        val order = OrderConverter.toOrderOrNull(safeOrder)
        DunkinSettingsManager.getInstance()
            .setPickupType(OrderUtils.toPickupType(order?.pickupMethod))
        StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(order?.store))
        pendingOrderId = index
        activity.addOrderToActiveOrder(order, index, false, extraInfo, extraLabel, extraFlag, false)
    }

    /** The store selector's events go to the listener, when there is one. */
    private fun storeEvents(): OrderFlow.OrderFlowListener? =
        listener?.let { bus -> OrderFlow.OrderFlowListener { bus.post(it) } }

    /**
     * The activity dialog is used when the fragment call yields null, which includes when there is
     * no fragment.
     */
    private fun showProgress() {
        fragment?.showProgressDialog(OrderConverter.progressMessage(activity))
            ?: activity.showProgressDialog(OrderConverter.progressMessage(activity))
    }

    /**
     * Both dialogs are hidden because showProgress may have used either one.
     */
    private fun hideProgress() {
        fragment?.hideProgressDialog()
        activity.hideProgressDialog()
    }

    /**
     * Takes effect only for checkout launches that happen after this call.
     */
    fun setConfirmationPending(pending: Boolean) {
        confirmationPending = pending
    }

    /**
     * The host must forward activity results here. Code 20 cleans up after checkout or store
     * selection. Code 35 continues a pending store selection. Other codes are ignored.
     */
    fun onActivityResultCallback(requestCode: Int, resultCode: Int, orderId: String) {
        when (requestCode) {
            20 -> {
                hideProgress()
                activity.hideFragmentProgressDialog()
                fragment?.hideFragmentProgressDialog()
                storeSelector?.cancel()
            }

            35 -> {
                // Only result code 259 with a pending order goes on to create the order, and
                // orderId is used as its index.
                if (pendingOrder != null && resultCode == 259) {
                    val orderStore = StoreUtils.findStoreForOrder(
                        StoreManager.getInstance().storesById,
                        pendingOrder
                    )
                    createNewOrderWithStore(pendingOrder, orderId, orderStore)
                }
                // Cleared for every result of request code 35, so a later result cannot reuse a
                // stale order.
                pendingOrder = null
            }
        }
    }

    // Orders a past order again after checking for conflicting active or scheduled orders.
    fun orderAgain(status: OrderStatus, safeOrder: DunkinOrder, entryPoint: String) {
        // Runs the same alert check as showAddItemDialog. Both the no-conflict case and declining
        // the existing-schedule alert go to startOrderAgain, with status.toString() as the product
        // id.
        AppUtils.checkOrderAlerts(status, activity, OrderHelper(activity, null, listener), object : OrderAlertCallback {
            override fun onElse() {
                startOrderAgain(safeOrder, entryPoint, status.toString())
            }

            override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                startOrderAgain(safeOrder, entryPoint, status.toString())
            }

            override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                // Declining the merge deletes the saved cart and goes straight to store selection,
                // without the canOrder and disabled-message checks in startOrderAgain.
                OrderManager.getInstance().deleteSavedShoppingCart(activity.applicationContext, listener)
                activity.proceedToStoreSelectionWithOrder(safeOrder, status.screenName)
            }

            override fun onAddItemToExistingOrderAlertPositiveBtnClick() {
                // As in startOrderAgain: merged items are not kept as a favorite.
                safeOrder.setIsFavorite(false)
                activity.addOrderToActiveOrder(safeOrder, status.screenName, false)
            }

            // Declining the schedule alert ends the flow.
            override fun onScheduleOrderAlertNegativeBtnClick() {}
        })
    }

    /**
     * Stops when ordering is not possible or a disabled-ordering message is set. With no active
     * order, it records the entry point and picks a store. Otherwise it asks whether to merge.
     */
    private fun startOrderAgain(safeOrder: DunkinOrder, entryPoint: String, productId: String) {
        if (!DunkinActivity.canOrder()) return
        val disabledMsg = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (!disabledMsg.isNullOrEmpty()) {
            activity.showPopupMessage(disabledMsg)
            return
        }
        if (OrderManager.getInstance().activeOrder == null) {
            OrderManager.getInstance().setOrderEntryPoint(entryPoint)
            activity.proceedToStoreSelectionWithOrder(safeOrder, productId)
        } else {
            activity.showAddItemToExistingOrderDialog(object :
                AddItemToExistingOrderDialog.Builder.ButtonClickListener {
                override fun onPositiveButtonClick(view: View) {
                    safeOrder.setIsFavorite(false)
                    activity.addOrderToActiveOrder(safeOrder, productId, false)
                }

                override fun onNegativeButtonClick(view: View) {
                    // Choosing not to merge discards the saved cart before store selection.
                    OrderManager.getInstance().deleteSavedShoppingCart(activity.applicationContext, listener)
                    activity.proceedToStoreSelectionWithOrder(safeOrder, productId)
                }

                // Closing the dialog leaves both orders as they are.
                override fun onCloseButtonClick(view: View) {
                }
            })
        }
    }

    // Retries the first failed scheduled order with the store of the given order.
    private fun handleScheduleOrder(activity: DunkinActivity, safeOrder: DunkinOrder?, orderId: String) {
        // The disabled-ordering message is checked first and stops the retry.
        val disabledMsg = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (!disabledMsg.isNullOrEmpty()) {
            activity.showPopupMessage(disabledMsg)
            return
        }
        // Falls back to the currently selected store when the order's store is not cached.
        val orderStore = StoreUtils.findStoreForOrder(StoreManager.getInstance().storesById, safeOrder)
            ?: StoreManager.getInstance().getSelectedStore()
        val order = OrderConverter.toOrderOrNull(safeOrder)
        // The active order is cleared before the retry, so addOrderWithoutSelection installs the
        // schedule's order as a new one.
        OrderManager.getInstance().activeOrder = null
        // Only schedules with an error code count. The first one is retried, and if there are none
        // nothing follows beyond clearing the active order.
        val failedSchedules = OrderManager.getInstance().scheduleList.filter { it.errorCode != null }
        if (failedSchedules.isNotEmpty()) {
            retrieveStoreForSchedule(activity, failedSchedules[0], order, orderStore, orderId)
        }
    }

    private fun retrieveStoreForSchedule(
        activity: DunkinActivity,
        schedule: Schedule,
        safeOrder: DunkinOrder?,
        orderStore: Store?,
        orderId: String
    ) {
        // With no store, the schedule's store is fetched by id and then looked up in the cache. If
        // it is still missing, processFailedSchedule does nothing.
        if (orderStore == null) {
            val storeIds = ArrayList<String>()
            storeIds.add(schedule.storeId.toString())
            showProgress()
            StoreManager.getInstance().retrieveStoresById(storeIds, object : ResultCallback<Any?> {
                override fun complete(i: Int, o: Any?) {
                    hideProgress()
                    processFailedSchedule(
                        schedule,
                        safeOrder,
                        StoreUtils.findStoreById(schedule.storeId.toString())
                    )
                }

                override fun error(e: Throwable) {
                    hideProgress()
                    // Fetch errors go through showErrorBanner with the store-lookup error code.
                    showErrorBanner(activity, e, orderId, "STORE_BY_STORE_ID_API_ERROR")
                }
            })
        } else {
            processFailedSchedule(schedule, safeOrder, orderStore)
        }
    }

    /**
     * Retries only when ordering is possible and a store exists. A location-closed error or an
     * offline store clears the last known schedule id and shows the store-closed handling instead.
     * The retry passes pendingOrderId as its product id.
     */
    private fun processFailedSchedule(schedule: Schedule, safeOrder: DunkinOrder?, orderStore: Store?) {
        if (DunkinActivity.canOrder() && orderStore != null) {
            val storeOnline = StoreUtils.isStoreOnline(orderStore)
            if (schedule.errorCode != ScheduleOrderError.ORDER_LOCATION_CLOSED.errorCode && storeOnline) {
                addOrderWithoutSelection(safeOrder, pendingOrderId)
            } else {
                OrderManager.getInstance().clearLastKnownScheduleOrderId()
                ScheduleOrderHelper.handleStoreClosed(activity, schedule)
            }
        }
    }

    /**
     * An unauthorized error with a bus posts the event and stops. Without a bus, or with a null
     * throwable, control reaches the generic banner at the end.
     */
    private fun showErrorBanner(activity: DunkinActivity, e: Throwable?, orderId: String, errorCode: String) {
        if (e != null) {
            when (e) {
                is UnauthorizedException -> {
                    if (listener != null) {
                        listener.post(UnauthorizedEvent())
                        return
                    }
                }

                is ApiErrorException -> {
                    val apiError = e.apiError()
                    if (apiError != null && !apiError.message().isNullOrEmpty()) {
                        // The API's own message and code are used only when the message is
                        // present.
                        activity.showErrorBannerForApiMessage(apiError.message(), apiError.code(), orderId)
                    } else {
                        activity.showErrorBannerForGeneric(activity.getString(R.string.errorGeneric), errorCode, orderId)
                    }
                    return
                }

                else -> {
                    activity.showErrorBannerForGeneric(activity.getString(R.string.errorGeneric), errorCode, orderId)
                    return
                }
            }
        }
        activity.showErrorBannerForGeneric(activity.getString(R.string.errorGeneric), errorCode, orderId)
    }

    // Handles the buttons of the add-to-existing-order dialog.
    private inner class OrderDialogCallbacks(
        private val safeOrder: DunkinOrder,
        private val status: OrderStatus,
        private val scheduled: Boolean
    ) : AddItemToExistingOrderDialog.Builder.ButtonClickListener {

        /**
         * Positive button: if a scheduled order exists, it records the failed schedule id, logs
         * the click and, when the schedule list and schedule order exist, merges the schedule
         * order into a cleared active order. Otherwise it clears the offers and adds the order.
         */
        override fun onPositiveButtonClick(view: View) {
            if (ScheduleOrderHelper.hasScheduledOrder()) {
                OrderManager.getInstance().failedScheduleOrderIdInPreference()
                OrderEventLogger.getInstance(activity).trackButtonClick(
                    status.toString(),
                    OrderStatus.ORDER_IN_PROGRESS.toString(),
                    activity.getString(R.string.existing_order_dialog_positive_button_text),
                    null,
                    null,
                    null,
                    null
                )
                val instance = OrderManager.getInstance()
                val scheduleList = instance.scheduleList
                if (!scheduleList.isNullOrEmpty()) {
                    val scheduleOrder = instance.scheduleOrder
                    if (scheduleOrder != null) {
                        // The active order is cleared before the schedule order is added as the
                        // existing order.
                        OrderManager.getInstance().activeOrder = null
                        addItemToExistingOrder(scheduleOrder, status.screenName)
                    }
                }
            } else {
                safeOrder.offers.clear()
                addItemToOrder(safeOrder, status, scheduled)
            }
        }

        /**
         * Negative button: always records the failed schedule id and logs the click only if a
         * scheduled order exists. It then discards the saved cart and adds the order.
         */
        override fun onNegativeButtonClick(view: View) {
            OrderManager.getInstance().failedScheduleOrderIdInPreference()
            if (ScheduleOrderHelper.hasScheduledOrder()) {
                OrderEventLogger.getInstance(activity).trackButtonClick(
                    status.toString(),
                    OrderStatus.ORDER_IN_PROGRESS.toString(),
                    activity.getString(R.string.existing_order_dialog_negative_button_text),
                    null,
                    null,
                    null,
                    null
                )
            }
            OrderManager.getInstance().deleteSavedShoppingCart(activity, listener)
            addItemToOrder(safeOrder, status, scheduled)
        }

        /**
         * Closing logs the modal only when a scheduled order is pending, and changes nothing else.
         */
        override fun onCloseButtonClick(view: View) {
            if (ScheduleOrderHelper.hasPendingScheduleOrder()) {
                OrderEventLogger.getInstance(activity).trackModalClosed(OrderStatus.ORDER_IN_PROGRESS)
            }
        }
    }
}
