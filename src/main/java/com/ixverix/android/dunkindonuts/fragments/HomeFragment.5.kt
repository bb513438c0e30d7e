package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.location.Location
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import core.AnalyticsManager
import core.ApiCallback
import core.ApiException
import core.ErrorLogger
import core.HomeLocationListener
import core.HomeNavigationListener
import core.HomeOfferListener
import core.HomeOrderListener
import core.HomeReceiptListener
import core.HomeReorderListener
import core.HomeScheduleListener
import core.HomeScreenListener
import core.LocationUtils
import core.NetworkUtils
import core.OffersManager
import core.OnLocationListener
import core.Order
import core.OrderActionHandler
import core.OrderEntryPoint
import core.OrderManager
import core.OrderUtils
import core.ScheduleErrorHandler
import core.ScheduleStatus
import java.io.IOException

class HomeFragment : DunkinFragment(), HomeScreenListener,
    HomeNavigationListener, HomeOrderListener,
    HomeOfferListener,
    HomeLocationListener,
    HomeScheduleListener, HomeReceiptListener,
    HomeReorderListener {

    private var orderParams: OrderActionHandler? = null
    private val homeCallback = HomeFragmentCallback(this)
    internal lateinit var dunkinActivity: DunkinActivity
    internal var fragmentContext: Context? = null
    private val orders = mutableListOf<Order>()

    private var selectedOrder: Order? = null

    /**
     * This method is used to get offers
     */
    private fun apiGetRetrieveOffers(context: Context, inputName: String) {
        // The location may be null. It is passed on unchanged to both the offers call and the
        // handler.
        LocationUtils.getLocation(context, object : OnLocationListener {
            override fun onComplete(location: Location?) {
                OffersManager.getInstance().apiGetRetrieveOffers(false, location,
                    LocationUtils.getRadius(), OrderLocationHandler(this@HomeFragment, location, inputName))
            }
        })
    }

    /**
     * Show the error message when the internet connection is not available.
     */
    private fun showInternetNotConnectedErrorMessage() {
        val context = fragmentContext
        // This does nothing while the fragment has no context. The banner appears only when no
        // network is available.
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                dunkinActivity.showErrorBannerForGeneric(fragmentContext?.getString(R.string.errorUnableToConnect),
                    "NETWORK_UNAVAILABLE_ERROR",
                    AnalyticsManager.Screen.HOME.screenName)
            }
        }
    }

    private fun navigateToScreenByErrorCode(orderId: String, schedule: Schedule) {

        // Only these six codes refetch the order so it can be reopened. ALL_ITEMS_UNAVAILABLE
        // shows its error without a fetch, and any other code does nothing.
        if (schedule.getErrorCode() == ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorCode()
            || schedule.getErrorCode() == ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE.getErrorCode()
            || schedule.getErrorCode() == ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getErrorCode()
            || schedule.getErrorCode() == ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorCode()
            || schedule.getErrorCode() == ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode()
            || schedule.getErrorCode() == ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode()
        ) {
            showProgressDialog()
            OrderManager.getInstance()
                .retrieveOrderByOrderId(orderId, false, object : ApiCallback {
                    override fun error(throwable: Throwable) {
                        throwable.printStackTrace()
                        // The failed scheduled order id is handled the same way whether the fetch
                        // fails or succeeds. On failure the schedule is also cleared and the
                        // drawer hidden, so the user is not left with a stale entry.
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                        hideScheduleCollapsedDrawer()
                        hideProgressDialog()

                    }

                    override fun complete(i: Int, bodyObj: Any?) {
                        hideProgressDialog()
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        if (bodyObj != null) {
                            val order =
                                OrderUtils.copyDecor(bodyObj as Order)
                            // The active order is cleared before the fetched copy is shown or the
                            // closed-location error appears.
                            OrderManager.getInstance().setActiveOrder(null)
                            if (order != null) {
                                if (schedule.getErrorCode() == ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode()) {
                                    ScheduleErrorHandler.showLocationClosedError(
                                        dunkinActivity,
                                        schedule
                                    )


                                } else {
                                    // Confirmation is flagged as pending before showOrder. Both
                                    // calls are skipped when orderParams is null.
                                    orderParams?.setConfirmationPending(true)
                                    orderParams?.showOrder(
                                        order,
                                        AnalyticsManager.Screen.HOME.screenName
                                    )
                                }
                            } else {

                                // A null copy or a null body is treated like a fetch error: the
                                // schedule is dropped and the drawer hidden.
                                OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                                hideScheduleCollapsedDrawer()

                            }


                        } else {
                            OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                            hideScheduleCollapsedDrawer()
                        }
                    }


                })
        } else if (schedule.getErrorCode() == ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getErrorCode()) {
            val scheduleErrorTypeForMessage = ScheduleErrorHandler
            scheduleErrorTypeForMessage.showItemsUnavailableError(
                dunkinActivity,
                schedule
            )
            OrderManager.getInstance().failedScheduleOrderIdInPreference()
            OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
            hideScheduleCollapsedDrawer()
        }
    }

    private fun receiptDeepLinkNavigation() {
        val activeOrderJson = OrderManager.getInstance().getActiveOrderJson(fragmentContext)
        // Nothing happens when no active order JSON is stored, or when it is empty.
        if (activeOrderJson != null && activeOrderJson.isNotEmpty()) {
            try {
                val order =
                    GsonInstrumentation.fromJson(Gson(), activeOrderJson, Order::class.java)
                if (order != null) {
                    AnalyticsManager.getInstance(DunkinApplication.getAppContext()).trackEvent(
                        AnalyticsManager.Screen.ORDER_PLACED.screenName,
                        if (order.getDetail()?.getName()?.isEmpty() != false) fragmentContext?.getString(
                            R.string.emptyString) else order.getDetail().getName())
                    OrderManager.getInstance().retrieveOrderHistory(
                        DunkinSettingsManager.getInstance().transactionHistoryLimit , HomeFragmentHistoryCallback(order, this))
                }
            } catch (e: IOException) {
                ErrorLogger.log(e)
            }

        }
    }

    // Goes to checkout unless a new scheduled order already exists.
    private fun checkOutDeepLinkNavigation() {
        OrderManager.getInstance().retrieveScheduleStatus(object : ApiCallback {
            // This flag belongs to this callback instance, so every status request starts from
            // false.
            var hasScheduleOrder = false

            override fun complete(i: Int, bodyObj: Any?) {
                if (bodyObj != null) {
                    // The first NEW schedule is enough to block checkout. A null or empty list
                    // goes straight to checkout.
                    for (schedule in bodyObj as List<Schedule>) {
                        if (schedule.mScheduleStatus == ScheduleStatus.Type.NEW.getValue()) {
                            hasScheduleOrder = true
                            break
                        }
                    }
                }
                if (!hasScheduleOrder) {
                    navigateToCheckoutScreen()
                } else {
                    dunkinActivity.showErrorBannerForGeneric(
                        fragmentContext?.getString(R.string.error_app_has_schedule_order),
                        "EXISTING_SCHEDULED_ORDER_ERROR",
                        AnalyticsManager.Screen.HOME.screenName)
                }

            }

            override fun error(throwable: Throwable?) {
                if (throwable is ApiException) {
                    // A missing schedule means no scheduled order exists, so checkout proceeds.
                    // Any other API error shows its server message, or a generic banner when that
                    // message is null or empty.
                    if (throwable.getError().getType() == "order-schedule-not-found") {
                        navigateToCheckoutScreen()
                    } else if (!throwable.getError().getMessage().isNullOrEmpty()) {
                        dunkinActivity.showErrorBannerForApiMessage(
                            throwable.getError().getMessage(), throwable.getError().getCode(),
                            AnalyticsManager.Screen.HOME.screenName)
                    } else {
                        dunkinActivity.showErrorBannerForGeneric(
                            fragmentContext?.getString(R.string.errorGeneric),
                            "SCHEDULE_STATUS_API_ERROR",
                            AnalyticsManager.Screen.HOME.screenName)
                    }
                } else {
                    dunkinActivity.showErrorBannerForGeneric(
                        fragmentContext?.getString(R.string.errorGeneric),
                        "SCHEDULE_STATUS_API_ERROR",
                        AnalyticsManager.Screen.HOME.screenName)
                }
            }
        })
    }

    internal fun navigateToReceiptScreen(order: Order) {
        val receiptIntent = Intent(fragmentContext, TransactionReceiptActivity::class.java)
        // Only the order id is passed, so the receipt screen has to look the order up itself.
        receiptIntent.putExtra("order", order.orderId)
        receiptIntent.putExtra("position", 0)
        receiptIntent.putExtra("should_refresh", true)
        // REORDER_TO_FRONT with SINGLE_TOP brings an existing receipt screen forward instead of
        // stacking a second one. should_refresh asks it to reload.
        receiptIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(receiptIntent)
    }

    private fun reOrderDeepLinkNavigation(deeplink: String) {
        val data = getViewModel().getOrderHistory()
        // Matches the deep link against the orders list rather than the emitted value. No match,
        // or an empty list, leaves the cart untouched.
        data.observe(viewLifecycleOwner) {
            if (orders.isNotEmpty()) {
                orders.firstOrNull { it.orderId == deeplink }?.let { order ->
                    OrderUtils.addItemsToCart(order.items,
                        fragmentContext?.getString(R.string.google_cube_reorder_deeplink))
                    OrderManager.getInstance()
                        .setOrderEntryPoint(OrderEntryPoint.Type.GoogleCubeReorderDeeplink.getValue())
                    selectedOrder = order
                    orderParams?.startReorder(
                        AnalyticsManager.Screen.HOME, order)

                }
            }
            // Removing the observer after the first emission makes it run once, whether or not an
            // order matched.
            data.removeObservers(viewLifecycleOwner)
        }
    }
}
