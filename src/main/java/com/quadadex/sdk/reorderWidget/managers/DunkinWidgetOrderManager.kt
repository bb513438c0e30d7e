/*
 * Holds one shared active cart order for the reorder widget and moves it through its lifecycle
 * using the inherited orderDataStore. addItemToActiveOrder starts a server order when none is
 * active and adds items, callTotalAPI refreshes prices, and purchaseActiveOrder places the order.
 * Server replies arrive as JSON, are parsed with Gson into the order type, get the pickup method
 * from the widget settings and are stored through setActiveOrder. Before placing an order, screen
 * and session headers are added, and both purchase callbacks remove them. Order history and
 * timestamps live in an in-memory cache, while the active order JSON slot lives in private shared
 * preferences.
 */
package com.quadadex.sdk.reorderWidget.managers

import android.content.Context
import com.ixverix.android.sdk.cart.order.AbstractOrderManager
import com.ixverix.android.sdk.cart.order.AddItemData
import o.CustomerInfo
import com.ixverix.android.sdk.cart.order.OrderInfo
import com.ixverix.android.sdk.cart.order.PurchaseOrder
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.user.User
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.data.DunkinPurchaseOrder
import com.quadadex.sdk.reorderWidget.interfaces.OnStorePickupClickListener
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.quadadex.sdk.reorderWidget.utils.ScreenUtil
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import common.ApiCallback
import common.ApiError
import common.CommonUtils as AppUtils
import app.ErrorHandler
import o.FeatureFlags
import common.Logger
import app.MemoryCache
import com.ixverix.android.sdk.cart.menu.MenuItem
import app.OffersManager
import common.PickupTimeManager
import common.ResponseCallback
import common.ResultCallback
import common.SessionIdProvider
import common.TimestampStore
import o.UserManager

/**
 * A Kotlin object, so every caller in the process shares the same fields, headers and cache.
 */
internal object DunkinWidgetOrderManager : AbstractOrderManager<DunkinOrder, MenuItem>() {

    const val FILE_NAME = "OrderManager"
    /**
     * 1000 ms × 60 × 2 = 120,000 ms, so two minutes.
     */
    internal const val STORE_STATUS_TTL = 1000L * 60 * 2 // 120 seconds in millis
    private const val STORE_STATUS_TIMESTAMP_KEY = "store_status_timestamp_key"
    private const val ORDER_HISTORY_KEY = "order_history_key"
    private const val ACTIVE_ORDER_JSON = "active_order_json"
    private const val ORDER_HISTORY_TIMESTAMP_KEY = "order_history_timestamp_key"
    /**
     * Memory only: history and timestamps kept here are gone when the process ends, unlike the
     * active order JSON in shared preferences.
     */
    private val cache = MemoryCache()
    private var recentItemsRetrievedTimestamp: Long = 0
    private var frequentItemsRetrievedTimestamp: Long = 0
    private var recentOrdersRetrievedTimestamp: Long = 0
    /**
     * Only read here for its pickup method id, which createActiveOrderComplete copies onto every
     * newly parsed order.
     */
    var selectedOrder: DunkinOrder? = null
        get() = field
    
    var dunkinOrder: DunkinOrder? = null

    var orderHistory: List<DunkinOrder> = ArrayList()
        get() = field

    var unAvailableItems: MutableList<String> = ArrayList()
        get() = field

    private val recommendedItemListCheckout = ArrayList<MenuItem>()
    private val recommendedItemListPDP = ArrayList<MenuItem>()
    private val recommendedItemListCategory = ArrayList<MenuItem>()

    private var offerTitle: String? = null

    fun getOfferTitle(): String? = offerTitle
    fun setOfferTitle(title: String?) {
        offerTitle = title
    }

    /**
     * Reads the order through the base class accessor. Null means no order is in progress, and
     * purchaseActiveOrder and addItemToActiveOrder both branch on that.
     */
    fun currentActiveOrder(): DunkinOrder? = (this as AbstractOrderManager<DunkinOrder, *>).getActiveOrder()

    /**
     * Clearing the order (null) also cancels the data store's current order, clears the last known
     * id and blanks the saved JSON.
     */
    override fun setActiveOrder(order: DunkinOrder?) {
        // The base class stores the order first. The cleanup below runs only when clearing, so a
        // non-null order leaves the recommendation lists and the saved JSON as they were.
        super.setActiveOrder(order)

        if (order == null) {
            dunkinOrder = null
            recommendedItemListCheckout.clear()
            recommendedItemListPDP.clear()
            recommendedItemListCategory.clear()

            // Passing a null callback means no completion is reported for this cancel.
            cancelActiveOrder(null)
            clearLastKnownOrderId()
            // Writes an empty value rather than removing the key.
            setActiveOrderJson(context, "")
        }
    }

    /**
     * Adds the current screen name to the existing header map, or to a new one when there is none.
     * The whole map then goes to the data store, so headers set earlier are kept.
     */
    private fun addScreenHeader() {
        var headers = getHeaders()

        if (headers == null) {
            headers = HashMap<String, String>()
        }

        headers.put("screen", ScreenUtil.screen.value)
        setHeaders(headers)
        orderDataStore.setHeaders(getHeaders())
    }

    /**
     * Starts from a new map rather than getHeaders(). The data store receives it only when a
     * session id exists, and sessionId and userIp are always added together. The application
     * object must implement SessionIdProvider, or the cast throws.
     */
    private fun addKountHeaders() {
        val headers = HashMap<String, String>()
        val application = AppUtils.getApplication() as SessionIdProvider
        if (application.getSessionId() != null) {
            headers.put("sessionId", application.getSessionId())
            val ipAddress: String = AppUtils.getLocalIpAddress(true)
            headers.put("userIp", ipAddress)
        }
        setHeaders(headers)
        if (!headers.isEmpty()) orderDataStore.setHeaders(headers)
    }

    /**
     * Counterpart of addScreenHeader: the key is dropped locally and the data store is told to
     * strip it too.
     */
    internal fun removeScreenHeader() {
        getHeaders()?.remove("screen")
        orderDataStore.setRemovalHeaders(listOf("screen"))
    }

    /**
     * Counterpart of addKountHeaders. Both keys are removed locally, if a header map exists, and
     * in the data store.
     */
    internal fun removeKountHeaders() {
        getHeaders()?.let {
            it.remove("sessionId")
            it.remove("userIp")
        }
        orderDataStore.setRemovalHeaders(listOf("sessionId", "userIp"))
    }

    /**
     * Turns a server cart JSON into the active order. The pickup method string follows the
     * widget's current pickup type, and any other type maps to dine-in. The store comes from the
     * store manager and the pickup method id from selectedOrder, then the raw JSON fills in the
     * remaining details. Any exception is logged and the active order is not replaced.
     */
    override fun createActiveOrderComplete(p0: JsonObject) {
        try {
            val gson = Gson()
            val jsonResponse = p0.toString()
            val order = gson.fromJson(jsonResponse, DunkinOrder::class.java)
            val pickupType = DunkinWidgetSettingsManager.getPickupType()
            when (pickupType) {
                OnStorePickupClickListener.Type.CURBSIDE -> order.setPickupMethod("curbside")
                OnStorePickupClickListener.Type.DRIVETHRU -> order.setPickupMethod("drive-through")
                OnStorePickupClickListener.Type.WALKUP -> order.setPickupMethod("walk-up")
                else -> order.setPickupMethod("dine-in")
            }
            order.setStore(DunkinWidgetStoreManager.currentStore)
            order.setPickupMethodId(selectedOrder?.getPickupMethodId())
            order.updateOrderDetails(p0)
            setActiveOrder(order)
        } catch (e: Exception) {
            Logger.logError("Exception", e)
        }
    }

    override fun isRecentItemsStale(): Boolean {
        return false
    }

    override fun isFrequentItemsStale(): Boolean {
        return false
    }

    override fun isFavoriteOrdersStale(): Boolean {
        return false
    }

    override fun clearScheduleList(p0: String?) {

    }

    /**
     * Does nothing when no order is active.
     */
    override fun retrieveTip(p0: JsonObject?) {
        currentActiveOrder()?.updateDefaultTip(p0)
    }

    /**
     * A parse failure leaves the list empty, so the stored history and its timestamp are only
     * replaced by a non-empty result. Gson keeps array order, so each parsed order is enriched
     * from the element at the same index; for example, orders[2] reads p0[2].
     */
    override fun retrieveOrderHistoryComplete(p0: JsonArray) {
        var orders: List<DunkinOrder> = ArrayList()
        try {
            val gson = Gson()
            val listType = object : TypeToken<List<DunkinOrder>>() {}.type as java.lang.reflect.Type
            orders = gson.fromJson<List<DunkinOrder>>(p0.toString(), listType)
        } catch (e: JsonParseException) {
            Logger.logError("Exception", e)
        }
        if (!orders.isEmpty()) {
            this.orderHistory = orders
            setOrderHistory(orders, p0.toString())
            setOrderHistoryRetrievedTimestamp(System.currentTimeMillis())
            for ((count, orderInfo) in orders.withIndex()) {
                orderInfo.updateOrderDetails(p0[count].asJsonObject)
            }
        }

    }

    /**
     * json defaults to null. In that case only the in-memory list changes and the cache keeps its
     * earlier history JSON.
     */
    fun setOrderHistory(orders: List<DunkinOrder>, json: String? = null) {
        orderHistory = orders
        putOrderHistoryInCache(json)
    }

    private fun putOrderHistoryInCache(json: String?){
        json?.let { putInCache(ORDER_HISTORY_KEY, it) }
    }

    override fun retrieveRecentItemsComplete(p0: JsonArray) {

    }

    override fun retrieveFavoriteOrdersComplete(p0: JsonArray) {

    }

    /**
     * The status compare ignores case, so "CANCELLED" also clears the active order. Any other
     * status gets a pickup method from the settings and becomes the active order. Only
     * JsonParseException is caught here.
     */
    override fun retrieveActiveOrderComplete(p0: JsonObject) {
        try {
            val orderJson = p0.toString()
            val gson = Gson()
            val order: DunkinOrder = gson.fromJson(orderJson, DunkinOrder::class.java)

            if (order.getStatus().equals("cancelled", ignoreCase = true)) {
                setActiveOrder(null)
                clearLastKnownOrderId()
            } else {
                val pickupType = DunkinWidgetSettingsManager.getPickupType()
                when (pickupType) {
                    OnStorePickupClickListener.Type.CURBSIDE -> order.setPickupMethod("curbside")
                    OnStorePickupClickListener.Type.DRIVETHRU -> order.setPickupMethod("drive-through")
                    OnStorePickupClickListener.Type.WALKUP -> order.setPickupMethod("walk-up")
                    else -> order.setPickupMethod("dine-in")
                }
                setActiveOrder(order)
            }

            // When curbside check-in is on, the pickup method is set to curbside after the
            // settings-based choice above.
            if (DunkinWidgetSettingsManager.getCurbsideCheckin()) {
                order.setPickupMethod("curbside")
            }
        } catch (e: JsonParseException) {
            AppUtils.logException(e)
        }
    }

    override fun updateScheduleStatusComplete(p0: Schedule?) {

    }

    override fun retrieveScheduleStatusComplete(p0: List<Schedule>?) {

    }

    override fun retrieveScheduleStatusError() {

    }


    override fun retrieveOrderComplete(p0: JsonObject?) {

    }

    /**
     * Steps run in this order: headers are added, the data store's item list is reset to the
     * available items or modifiers, then customer, payment, car preference and pickup time are
     * mapped and the order is placed. Tipping needs both the order's flag and the feature flag,
     * and the delivery fee is fixed at 0.0.
     */
    private fun purchaseOrder(order: DunkinOrder, purchaseOrder: PurchaseOrder, callback: ResponseCallback<Any?>?) {
        addScreenHeader()
        addKountHeaders()
        val mapper = ObjectMapper
        // The customer is mapped from the full order, while items and total come from this
        // filtered copy.
        val activeOrder = DunkinWidgetUtils.getAvailableItemOrModifiersOnly(order)
        val itemList = activeOrder.getItems()
        orderDataStore.resetMenuItemList(mapper.mapMenuItems(itemList))
        val customer = mapper.map(order)
        val total = activeOrder.getTotal()
        val tipEnabled = activeOrder.isTipEnabled() && FeatureFlags.isTippingEnabled()
        val deliveryFee = 0.0
        val paymentJson = mapper.map(purchaseOrder)
        // purchaseOrder must be a DunkinPurchaseOrder, or this cast throws ClassCastException
        // before placeOrder is reached.
        val carPreferenceJson = mapper.mapToCarPreference(purchaseOrder as DunkinPurchaseOrder)
        val pickupTime = mapper.mapPickupTime()

        val conn: ResultCallback<String> =
            object : ResultCallback<String> {
                // Headers are removed first so they are not sent with later requests. A non-null
                // body replaces the active order before the caller is notified. The timestamp
                // store is reset to 0 last.
                override fun complete(code: Int, data: String?) {
                    removeScreenHeader()
                    removeKountHeaders()
                    if (data != null) {
                        JsonParser.parseString(data).asJsonObject?.let {
                            createActiveOrderComplete( it )
                        }
                    }
                    callback?.complete(code, data)
                    TimestampStore.getInstance().setTimestamp(0L)
                }

                // On failure the headers are also removed, and the error goes through ErrorHandler
                // to the caller's callback. The active order is left unchanged.
                override fun error(failure: ApiError, call: Call<String>) {
                    removeScreenHeader()
                    removeKountHeaders()
                    ErrorHandler.handleError(callback, failure, context)
                }
            }
        orderDataStore.placeOrder(customer, total, tipEnabled, deliveryFee, paymentJson, carPreferenceJson, pickupTime, conn)
    }

    /**
     * Cancels only through the data store and at once reports code 0 with no data.
     */
    private fun cancelActiveOrder(callback: ResponseCallback<Any?>?) {
        orderDataStore.cancelCurrentOrder()
        callback?.complete(0, null)
    }

    // Only copies the user's name and email onto the active order when they are present
    private fun customerDataNullCheck(user: User?){
        // Only non-null, non-empty fields are set, so a blank email stays unset. The new customer
        // info replaces whatever the order had before.
        if (currentActiveOrder() != null) {
            if (user != null) {
                val customerInfo = CustomerInfo()
                if (!user.getFirstName().isNullOrEmpty()){
                    customerInfo.setFirstName(user.getFirstName())
                }
                if (!user.getLastName().isNullOrEmpty()){
                    customerInfo.setLastName(user.getLastName())
                }
                if (!user.getEmail().isNullOrEmpty()){
                    customerInfo.setEmail(user.getEmail())
                }
                currentActiveOrder()?.setCustomer(customerInfo)
            }
        }
    }

    /**
     * With no active order, the callback gets the localized no-active-order error and nothing is
     * sent. Otherwise customer details are refreshed from the current user before purchaseOrder
     * runs.
     */
    fun purchaseActiveOrder(purchaseOrder: PurchaseOrder, callback: ResponseCallback<Any?>?) {
        if (currentActiveOrder() != null) {
            customerDataNullCheck(UserManager.getInstance().userData)
            currentActiveOrder()?.let {
                DunkinWidgetOrderManager.purchaseOrder(it, purchaseOrder, callback)
            }

        } else {
            callback?.error(Throwable(context.getString(R.string.error_no_active_order)))
        }

    }

    /**
     * apply() writes in the background, so the value may not be on disk yet when this returns.
     */
    fun setActiveOrderJson(context : Context, json: String) {
        val sharedPrefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString(ACTIVE_ORDER_JSON, json)
        editor.apply()
    }

    fun putInCache(key: String, value: Any) {
        cache.put(key, value)
    }

    fun getFromCache(key: String): Any? {
        return cache.get(key)
    }

    fun setRecentItemsRetrievedTimestamp(timestamp: Long) {
        this.recentItemsRetrievedTimestamp = timestamp
    }

    fun setFrequentItemsRetrievedTimestamp(timestamp: Long) {
        this.frequentItemsRetrievedTimestamp = timestamp
    }

    fun setRecentOrdersRetrievedTimestamp(timestamp: Long) {
        this.recentOrdersRetrievedTimestamp = timestamp
    }

    fun setOrderHistoryRetrievedTimestamp(timestamp: Long) {
        putInCache(ORDER_HISTORY_TIMESTAMP_KEY, timestamp)
    }

    /**
     * setActiveOrder(null) already clears dunkinOrder and the last known id, so those two steps
     * run twice here.
     */
    fun clear() {
        dunkinOrder = null
        setActiveOrder(null)
        clearLastKnownOrderId()
    }

    /**
     * Read straight from the data store, not from the active order held by this manager.
     */
    val order: OrderInfo
        get() = orderDataStore.getOrder()


    /**
     * Starts a server order only when none is active, using the mapped user, the item's store id
     * as Int, its pickup type and the loyalty balance. The item is then added without a totals
     * request, so prices change only after callTotalAPI.
     */
    fun addItemToActiveOrder(item: AddItemData){
        addScreenHeader()

        // fall back to the mapped pickup time when none has been chosen
        val pickUpTime = PickupTimeManager.getInstance().currentPickUpTime
        // An empty string counts as no choice, the same as null.
        val pickupTime: String = if (pickUpTime == null || pickUpTime.isEmpty()){
            ObjectMapper.mapPickupTime()
        } else
            pickUpTime

        if (currentActiveOrder() == null) {
            val loyaltyPointBalance = OffersManager.getInstance().loyaltyPointBalance
            val customerJson = ObjectMapper.map(UserManager.getInstance().userData)
            orderDataStore.initiateOrder(customerJson, item.getStoreId().toInt(), item.getPickupType(), pickupTime, loyaltyPointBalance )
        }

        orderDataStore.addItemWithoutTotalCall(ObjectMapper.map(item.menuItem))

    }

    /**
     * Refreshes totals with the current pickup time and loyalty balance. On success, available
     * offers are updated from the response and its "cart" object becomes the active order. If the
     * body has no cart, cart!! throws before the caller's callback runs.
     */
    fun callTotalAPI(callback: ResponseCallback<Any?>?){
        // fall back to the mapped pickup time when none has been chosen
        val pickUpTime = PickupTimeManager.getInstance().currentPickUpTime
        val pickupTime: String? = if (pickUpTime == null || pickUpTime.isEmpty()) ObjectMapper.mapPickupTime() else pickUpTime

        val loyaltyPointBalance = OffersManager.getInstance().loyaltyPointBalance

        orderDataStore.refreshOrder(pickupTime, loyaltyPointBalance, object: ResultCallback<String> {
            override fun complete(code: Int, data: String?) {
                val responseJson = DunkinWidgetUtils.toJsonObject(data)
                val cart = responseJson?.getAsJsonObject("cart")
                responseJson?.let {
                    OffersManager.getInstance().setAvailableOffers(it.getAsJsonObject("availableOffers"))
                }

                createActiveOrderComplete(cart!!)
                // Saved only after createActiveOrderComplete has handled the cart.
                setLastKnownOrderId()
                callback?.complete(code, cart)
            }

            override fun error(failure: ApiError, call: Call<String>) {
                ErrorHandler.handleError(callback, failure, context)
            }

        })
    }

    /**
     * Returns the stored time, or the current time when the lookup throws NullPointerException,
     * which covers a missing entry. A missing entry therefore reads as just retrieved: now minus
     * the result is 0 ms.
     */
    fun getStoreOnlineStatusRetrievedTimestamp(): Long {
        return try {
            getFromCache(STORE_STATUS_TIMESTAMP_KEY) as Long
        } catch (npe: NullPointerException) {
            // no timestamp stored yet
            System.currentTimeMillis()
        }
    }

    /**
     * Kept only in the in-memory cache, so it is lost when the process ends.
     */
    fun setStoreOnlineStatusRetrievedTimestamp(timestamp: Long) {
        putInCache(STORE_STATUS_TIMESTAMP_KEY, timestamp)
    }

}
