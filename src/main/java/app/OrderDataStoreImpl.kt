/*
 * Keeps one in-memory cart (an OrderInfo) that is loaded from OrderCache when the store is built,
 * edited in place by the cart methods, and then sent through refreshTotal to the total service. A
 * successful total replaces the cart's items and offers with the server's copies and saves the
 * cart under "active_order". A failed total reloads the last saved cart. The checkout methods fill
 * in the customer, vehicle and payment, submit the order and clear the cart on success. Most cart
 * methods need initiateOrder or loadActiveOrderData to have run first; otherwise they report an
 * IllegalStateException through the callback. The remaining methods pass their callback, wrapped
 * in CallbackAdapter, straight to one API call.
 */
package app

import android.content.Context
import com.ixverix.android.sdk.cart.order.CalculateTotalRequest
import com.ixverix.android.sdk.cart.order.Customer
import com.ixverix.android.sdk.cart.order.DefaultPaymentInfo
import com.ixverix.android.sdk.cart.order.Offer
import com.ixverix.android.sdk.cart.order.OrderInfo
import com.ixverix.android.sdk.cart.order.OrderItem
import com.ixverix.android.sdk.cart.order.ProvidedFeedback
import com.ixverix.android.sdk.cart.order.RecommendedItem
import com.ixverix.android.sdk.cart.order.RecommendedItemsRequest
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.ScheduleInfo
import com.ixverix.android.sdk.cart.order.UserVehicle
import com.ixverix.android.sdk.cart.order.response.CartStatus
import com.ixverix.android.sdk.dataStore.BaseDataStore
import com.ixverix.android.sdk.dataStore.OrderDataStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.UUID
import org.json.JSONObject
import retrofit2.Call
import common.ResultCallback
import o.OrderCache
import o.ApiCallAdapter as CallbackAdapter
import common.ApiError as ApiFailure
import common.CommonUtils as NumberFormats
import common.RequestIdProvider as CartIdGenerator
import com.ixverix.android.sdk.settings.favoriteorders.Option as FavoriteOptionsData

internal class OrderDataStoreImpl(context: Context) : BaseDataStore(context), OrderDataStore {

    /**
     * Holds the saved cart under the key "active_order". It is declared above order because Kotlin
     * runs property initializers in declaration order, and readStoredOrder needs this value to
     * exist.
     */
    private val cache = OrderCache()

    /**
     * Null means no cart has been started. On startup this is whatever cart was last saved, so a
     * cart survives until clearCart removes it from the cache.
     */
    private var order: OrderInfo? = readStoredOrder()

    /**
     * Each API client is built on first use, not when the store is constructed.
     */
    private val orderApi by lazy { OrderApiFactory().create() }
    private val checkoutApi by lazy { CheckoutApiFactory().create() }
    private val appSettingsApi by lazy { FavoriteOptionsApiFactory().create() }

    override fun initiateOrder(
            customer: Customer?,
            storeId: Int,
            pickupMethod: String,
            pickupTime: String,
            rewardPoints: Int
    ) {
        // An existing cart is reused, so its items, offers and cartId are kept. Only these five
        // fields are overwritten, and nothing is sent or saved here.
        order = (order ?: OrderInfo()).apply {
            this.storeId = storeId
            this.customer = customer
            this.pickupMethod = pickupMethod
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
        }
    }

    private fun addOfferToOrder(offer: Offer) {
        // Unlike the public cart methods, this one creates the cart when none exists, so addOffer
        // also works before initiateOrder.
        val orderInfo = order ?: OrderInfo()
        order = orderInfo

        val offers = (orderInfo.offers ?: arrayListOf())

        // An offer that matches a stored one (stored.isSameCachedOffer(new)) replaces it in place,
        // so adding the same offer twice keeps a single entry.
        val updateIndex = offers.indexOfFirst { it.isSameCachedOffer(offer) }

        if (updateIndex != -1) {
            offers[updateIndex] = offer
        } else {
            offers.add(offer)
        }
        // Assigning the list back is needed for the case where the cart had no offer list and a
        // new one was created above.
        order?.offers = offers
    }

    override fun addItem(
            createdFromFavorite: Boolean,
            item: OrderItem,
            pickupTime: String?,
            rewardPoints: Int,
            applyDiscounts: Boolean,
            callback: ResultCallback<String>
    ) {
        order?.apply {
            // Items are appended with no duplicate check, so adding the same OrderItem twice gives
            // two entries.
            items = (items ?: arrayListOf()).apply { add(item) }

            updateCreatedFromFavorite(createdFromFavorite)
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            // Discounts are applied only when the caller asks for them. When applyDiscounts is
            // false, the later total response resets lastSuccessfulTotalServiceCallTime to 0.
            refreshTotal(callback, applyDiscounts)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun addItemWithoutTotalCall(item: OrderItem) {
        order?.apply {
            // This only edits the in-memory cart. Nothing is saved and no total is requested, so a
            // later total call or cacheCart is needed to persist the change.
            items = (items ?: arrayListOf()).apply { add(item) }
        }
    }

    override fun editItem(
            item: OrderItem,
            pickupTime: String?,
            rewardPoints: Int,
            callback: ResultCallback<String>
    ) {
        order?.apply {
            val orderItems = items ?: arrayListOf()
            // Only the first item matching isSame is replaced. If none matches, the list stays as
            // it was, but the total is still refreshed.
            for (i in 0 until orderItems.size) {
                if (orderItems[i].isSame(item)) {
                    orderItems[i] = item
                    break
                }
            }

            // Any edit makes the cart count as no longer created from a favorite.
            createdFromFavorite = false
            items = orderItems
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    /**
     * Offers without a store id (store id 0) take the order's store id.
     */
    private fun clearStoreIdOnOffers() {
        order?.apply {
            offers?.filter { it.storeId == 0 }?.forEach { it.storeId = order?.storeId!! }
        }
    }

    override fun addItems(
            createdFromFavorite: Boolean,
            items: List<OrderItem>,
            offers: List<Offer>,
            pickupTime: String?,
            rewardPoints: Int,
            callback: ResultCallback<String>
    ) {
        order?.apply {
            // Items and offers are appended as given, with none of the offer matching that
            // addOffer uses.
            this.items = (this.items ?: arrayListOf()).apply { addAll(items) }
            this.offers = (this.offers ?: arrayListOf()).apply { addAll(offers) }
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            this.updateCreatedFromFavorite(createdFromFavorite)

            // This uses the default applyDiscounts = false, unlike editItem, removeItem and the
            // other refresh paths, which pass true.
            refreshTotal(callback)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun removeItem(item: OrderItem, pickupTime: String?, rewardPoints: Int, callback: ResultCallback<String>) {
        order?.apply {
            val filteredItems = order?.items?.filter { !it.isSame(item) }
            if (filteredItems != null && filteredItems.isNotEmpty()) {
                this.items = filteredItems.toMutableList()
            }

            // Removing an item also marks the cart as not created from a favorite.
            createdFromFavorite = false
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun calculateTotalApiWithPickupTime(pickupTime: String?, rewardPoints: Int, callback: ResultCallback<String>) {
        order?.apply {
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun isCartEmpty(): Boolean {
        // True both when no cart exists and when the cart's item list is null or empty.
        return order?.items.isNullOrEmpty()
    }

    override fun addOffer(
            newOffer: Offer,
            pickupTime: String?,
            rewardPoints: Int,
            callback: ResultCallback<String>
    ) {
        addOfferToOrder(newOffer)
        // an empty cart has no total to calculate
        if (isCartEmpty()) {
            // No total request is made here, so the offer added above stays only in memory until a
            // later call saves the cart.
            callback.complete(0, null)
        } else order?.apply {
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun removeOffer(offers: List<Offer>, pickupTime: String?, rewardPoints: Int, callback: ResultCallback<String>) {
        order?.apply {
            val storeOffers = this.offers
            for (offer in offers) {
                // Every stored offer that matches any requested offer is removed. With no stored
                // offer list, nothing is removed, but the total is still refreshed.
                storeOffers?.removeAll { isSameOffer(offer, it) }
            }
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    /**
     * The argument order mirrors addOfferToOrder, so the stored offer is always the receiver of
     * isSameCachedOffer.
     */
    private fun isSameOffer(offer: Offer, offer1: Offer) = offer1.isSameCachedOffer(offer)

    override fun changeStore(
            storeId: String,
            pickupMethod: String,
            pickupTime: String?,
            rewardPoints: Int,
            callback: ResultCallback<String>
    ) {

        order?.apply {
            // A storeId that is not numeric makes parseInt throw NumberFormatException before any
            // field changes, and the exception goes to the caller rather than the callback.
            this.storeId = Integer.parseInt(storeId)
            this.pickupMethod = pickupMethod
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            // A store change uses the default applyDiscounts = false.
            refreshTotal(callback)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun placeOrder(customer: Customer, chargedTax: Double, isTipAdjust: Boolean, tipAmount: Double?, payment: JsonObject, vehicle: UserVehicle, pickupTime: String, callback: ResultCallback<String>) = submitPlaceOrder(vehicle, customer, chargedTax, isTipAdjust, tipAmount, payment, pickupTime, callback)

    private fun submitPlaceOrder(
            vehicle: UserVehicle,
            customer: Customer,
            chargedTax: Double,
            isTipAdjust: Boolean,
            tipAmount: Double?,
            payment: JsonObject,
            pickupTime: String,
            callback: ResultCallback<String>
    ) {
        executeWithLongTimeOuts(callback) {
            // On success this wrapper clears the cart before the caller hears back. On error the
            // cart is kept, so the order can be submitted again.
            val clearCartCallback = ClearCartCallback(this, callback)

            order?.apply {
                applyDiscounts = true
                userVehicle = vehicle
                this.customer = customer

                // storePhone and pickupMethod are moved out of the caller's payment object and
                // into the order. The caller's JsonObject itself loses both keys. If payment has
                // no pickupMethod, the order's pickupMethod becomes null.
                storePhone = payment.get("storePhone")?.asString
                pickupMethod = payment.get("pickupMethod")?.asString
                payment.remove("pickupMethod")
                payment.remove("storePhone")
                this.pickupTime = pickupTime

                this.payment = payment
                // The amount is the tax plus a non-negative tip; see computeAmount. The "tip"
                // property is added only when isTipAdjust is true.
                this.payment?.addProperty("amount", computeAmount(chargedTax, tipAmount))
                if (isTipAdjust) {
                    this.payment?.addProperty("tip", tipAmount)
                }

                // The whole OrderInfo, including the prepared payment, is the request body.
                checkoutApi.placeAsapOrder(this).enqueue(CallbackAdapter(clearCartCallback, context))
            } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
        }
    }

    override fun scheduleOrderService(
            customer: Customer,
            chargedTax: Double,
            isTipAdjust: Boolean,
            tipAmount: Double?,
            payment: JsonObject,
            pickupTime: String,
            vehicle: UserVehicle,
            callback: ResultCallback<String>
    ) = fetchOrderDataUrlForSchedule(vehicle, customer, chargedTax, isTipAdjust, tipAmount, payment, pickupTime, callback)

    private fun fetchOrderDataUrlForSchedule(
            vehicle: UserVehicle,
            customer: Customer,
            chargedTax: Double,
            isTipAdjust: Boolean,
            tipAmount: Double?,
            payment: JsonObject,
            pickupTime: String,
            callback: ResultCallback<String>
    ) {
        executeWithLongTimeOuts(callback) {
            // ScheduleCallback behaves like ClearCartCallback: the cart is cleared on success and
            // kept on error.
            val clearCartCallback = ScheduleCallback(this, callback)

            order?.apply {

                applyDiscounts = true
                userVehicle = vehicle
                this.customer = customer

                // The same payment preparation as submitPlaceOrder. Here pickupTime is set after
                // the payment, which makes no difference because the request is only built below.
                storePhone = payment.get("storePhone")?.asString
                pickupMethod = payment.get("pickupMethod")?.asString
                payment.remove("pickupMethod")
                payment.remove("storePhone")

                this.payment = payment
                this.payment?.addProperty("amount", computeAmount(chargedTax, tipAmount))

                if (isTipAdjust) {
                    this.payment?.addProperty("tip", tipAmount)
                }
                this.pickupTime = pickupTime

                checkoutApi.createSchedule(this).enqueue(CallbackAdapter(clearCartCallback, context))
            } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
        }
    }

    private fun computeAmount(chargedTax: Double, tipAmount: Double?): Double {
        // A null or negative tip counts as zero. For example, tax 8.0 with tip -1.0 gives 8.0, and
        // tax 8.0 with tip 2.5 gives 10.5.
        val tipValue = when {
            tipAmount == null -> 0.0
            tipAmount < 0.0 -> 0.0
            else -> tipAmount
        }

        // The sum is formatted with the pattern "###.##" and parsed back into a Double.
        return NumberFormats.decimalFormat("###.##").format(chargedTax + tipValue).toDouble()
    }

    override fun cancelCurrentOrder() {
        // Only the local and cached cart are dropped. No request is sent.
        clearCart()
    }

    /**
     * Every total refresh takes this path: orderCallbackWork, then requestTotal, then
     * TotalCalculationCallback.
     */
    private fun refreshTotal(callback: ResultCallback<String>, applyDiscounts: Boolean = false) {
        execute(callback) {
            orderCallbackWork(callback, applyDiscounts)
        }
    }

    private fun orderCallbackWork(callback: ResultCallback<String>, applyDiscounts: Boolean) {
        // Offers with store id 0 are given the cart's store id before the request is built.
        clearStoreIdOnOffers()
        val totalCallback = TotalCalculationCallback(callback)

        order?.apply {
            // The flag is stored on the order so that requestTotal sends it and
            // TotalCalculationCallback can read it back when the response arrives.
            this.applyDiscounts = applyDiscounts
            execute(totalCallback) {
                requestTotal(totalCallback, this)
            }
        }
    }

    private fun requestTotal(orderCallback: TotalCalculationCallback, order: OrderInfo) {
        // Only these cart fields go to the total service. Customer, vehicle and payment are not
        // sent.
        val request = CalculateTotalRequest().apply {
            createdFromFavorite = order.createdFromFavorite
            cartId = order.cartId
            storeId = order.storeId
            items = order.items
            offers = order.offers
            pickupMethod = order.pickupMethod
            pickupTime = order.pickupTime
            rewardPoints = order.rewardPoints
            applyDiscounts = order.applyDiscounts
        }

        orderApi.buildOrder(request)
            .enqueue(CallbackAdapter(orderCallback, context))
    }

    // gives every cart item a uniqueId of the form "<menuItemId>_<random UUID>"
    private fun prepareCartJson(json: String?): String {
        // The response must be a JSON object with a "cart" object. A missing "items" array skips
        // the loop.
        return Gson().fromJson(json, JsonObject::class.java).run {
            getAsJsonObject("cart").run {
                getAsJsonArray("items")?.forEach {
                    it as JsonObject
                    val uniqueId =
                        String.format("%s_%s", it["menuItemId"], UUID.randomUUID().toString())
                    it.addProperty("uniqueId", uniqueId)
                }
                // The same array object is put back under "items".
                add("items", getAsJsonArray("items"))
            }
            toString()
        }
    }

    /*parse response and mark its cart as created*/
    fun parseOrderResponse(orderResponse: String?): JsonObject? = orderResponse?.let {
        // The input must contain a "cart" object. Its "status" is overwritten, so the caller
        // always sees "Created".
        JsonParser.parseString(it).asJsonObject.apply {
            getAsJsonObject("cart").add("status", JsonPrimitive("Created"))
        }
    }

    override fun cacheCart() {
        // Saving a null cart removes the entry, so readStoredOrder returns null afterwards.
        if (order != null) {
            cache.putToCache("active_order", order!!)
        } else {
            cache.removeFromCache("active_order")
        }
    }

    /**
     * Clears the cart before forwarding success, so the caller already sees getOrder() return
     * an empty order.
     */
    private class ClearCartCallback(
        private val owner: OrderDataStoreImpl,
        private val callback: ResultCallback<String>
    ) : ResultCallback<String> {
        override fun complete(pageNumber: Int, result: String?) {
            owner.clearCart()
            callback.complete(pageNumber, result)
        }

        override fun error(exception: ApiFailure, response: Call<String>?) {
            callback.error(exception, response)
        }
    }

    /**
     * Shares ClearCartCallback's behavior and is used only for scheduled orders.
     */
    private class ScheduleCallback(
        private val owner: OrderDataStoreImpl,
        private val callback: ResultCallback<String>
    ) : ResultCallback<String> {
        override fun complete(pageNumber: Int, result: String?) {
            owner.clearCart()
            callback.complete(pageNumber, result)
        }

        override fun error(exception: ApiFailure, response: Call<String>?) {
            callback.error(exception, response)
        }
    }

    /**
     * This is an inner class so that it can read and replace the store's order and call cacheCart.
     */
    private inner class TotalCalculationCallback(private val callback: ResultCallback<String>) : ResultCallback<String> {

            override fun complete(pageNumber: Int, result: String?) {
                // Each item gets a uniqueId first, then the cart is marked "Created". The same
                // response object is parsed below and forwarded to the caller.
                val response = parseOrderResponse(prepareCartJson(result))
                val cart = response?.getAsJsonObject("cart")
                val items = cart?.getAsJsonArray("items")
                val itemType = object : TypeToken<ArrayList<OrderItem>>() {}.type
                // The local items and offers are replaced entirely by the server's copies, so any
                // server-side pricing or discount changes come through.
                val parsedItems = Gson().fromJson<MutableList<OrderItem>>(items, itemType)

                val offers = cart?.getAsJsonArray("offers")
                val offersType = object : TypeToken<ArrayList<Offer>>() {}.type
                val parsedOffers = Gson().fromJson<MutableList<Offer>>(offers, offersType)

                order?.apply {
                    // applyDiscounts here is the order's flag, set in orderCallbackWork. A total
                    // requested with discounts records the current time; one without (addItems,
                    // changeStore) resets the time to 0.
                    if (applyDiscounts) {
                        lastSuccessfulTotalServiceCallTime = System.currentTimeMillis()
                    } else {
                        lastSuccessfulTotalServiceCallTime = 0L
                    }
                    // The flag is cleared so that each later request has to ask for discounts
                    // again.
                    this.applyDiscounts = false
                    this.items = parsedItems
                    this.offers = parsedOffers
                    // The cart is saved before the caller is notified, so readers of the cache see
                    // the new totals by then.
                    cacheCart()
                    callback.complete(pageNumber, response?.toString())
                } ?: kotlin.run {
                    // If the cart was cleared while the request was in flight, this goes through
                    // this callback's own error path, which reloads the saved cart and reports the
                    // failure.
                    error(ApiFailure(cause = IllegalStateException("initiate order not called")))
                }

            }

            // on failure the order falls back to the last cached one
            override fun error(exception: ApiFailure, response: Call<String>?) {
                // Changes made since the last successful total, such as an item added by addItem,
                // are dropped. If no cart was saved, the cart becomes null.
                order = readStoredOrder()
                callback.error(exception, response)
            }
        }

    private fun readStoredOrder(): OrderInfo? {
        val storedOrder = cache.getFromCache2("active_order")
        // Only an OrderInfo is accepted. Any other cached value under the key is treated as no
        // cart.
        if (storedOrder != null && storedOrder is OrderInfo) {
            return storedOrder
        }
        return null
    }

    override fun getOrder(): OrderInfo {
        // With no order an empty one is handed out; it is not kept, so the cart stays uninitiated.
        return order ?: OrderInfo()
    }

    override fun clearCart() {
        // Setting order to null and then saving removes the cached cart as well.
        order = null
        cacheCart()
    }

    override fun regenerateCartId() {
        // Does nothing when no cart exists. The new id is not saved until the next cacheCart.
        order?.cartId = CartIdGenerator.getInstance().generateNonce()
    }

    override fun refreshOrder(pickupTime: String?, rewardPoints: Int, callback: ResultCallback<String>) {
        order?.apply {
            this.pickupTime = pickupTime
            this.rewardPoints = rewardPoints
            refreshTotal(callback, true)
        } ?: callback.error(ApiFailure(cause = IllegalStateException("initiate order not called")))
    }

    override fun loadActiveOrderData(
        cartId: String?,
        customer: Customer?,
        storeId: Int,
        pickupMethod: String,
        pickupTime: String,
        rewardPoints: Int,
        items: List<OrderItem>,
        offers: List<Offer>
    ) {
        // Clearing first makes initiateOrder build a fresh OrderInfo, so nothing from the previous
        // cart carries over.
        clearCart()
        initiateOrder(customer, storeId, pickupMethod, pickupTime, rewardPoints)
        // A null or empty cartId keeps whatever id the new OrderInfo starts with.
        if (!cartId.isNullOrEmpty()) {
            order?.cartId = cartId
        }
        order?.items = (order?.items ?: arrayListOf()).apply { addAll(items) }
        order?.offers = (order?.offers ?: arrayListOf()).apply { addAll(offers) }
        // The loaded cart is saved right away, without a total request.
        cacheCart()
    }

    override fun resetMenuItemList(items: List<OrderItem>) {
        if (order?.items != null && order?.items?.isNotEmpty() == true) {
            // The list is emptied in place and then refilled. A cart with no item list gets a new
            // one. Nothing is saved and no total is requested.
            order?.items?.clear()
        }
        order?.items = (order?.items ?: arrayListOf()).apply { addAll(items) }
    }

    override fun createOrderFeedback(orderId: String, isFeedbackProvided: Boolean, callback: ResultCallback<String>) {
        execute(callback) {
            // The request body carries only the feedback flag; the order is identified by orderId
            // in the call.
            val request = ProvidedFeedback().apply { this.isFeedbackProvided = isFeedbackProvided }
            // This and the methods below pass their callback, wrapped in CallbackAdapter, directly
            // to a single API call, without touching the cart.
            orderApi.submitFeedback(orderId, request)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getUserOrderFavorite(callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.getFavorites()
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getUserOrderFavoriteOptionsData(callback: ResultCallback<FavoriteOptionsData>) {
        execute(callback) {
            appSettingsApi.getFavoriteOptions()
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getUserOrderAndTransaction(currentPage: Int, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.getOrderHistory(currentPage)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getRecentItems(callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.getRecentItems()
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getCartStatus(orderId: String, callback: ResultCallback<CartStatus>) {
        execute(callback) {
            orderApi.getOrderStatus(orderId)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun pickupOrder(id: String, orderId: String, customerId: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.pickupOrder(id, orderId, customerId)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun retrieveFrequentItems(orderId: String?, query: String?, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.getFrequentItems()
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun addFavoriteOrder(id: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.addFavorite(id)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun updateFavoriteOrder(id: String, favoriteName: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.updateFavorite(id, favoriteName)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun deleteFavoriteOrder(id: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.removeFavorite(id)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getOrderDataUrl(
        id: String,
        sendUpdateToGoogle: Boolean,
        emailAddress: String?,
        callback: ResultCallback<String>
    ) {
        execute(callback) {
            // A null email address is sent as an empty string.
            orderApi.getOrderDetails(id, sendUpdateToGoogle, emailAddress.orEmpty())
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun getEmailOptUrl(emailAddress: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.optInEmails(emailAddress)
                .enqueue(CallbackAdapter(callback, context))
        }
    }


    override fun retrieveRecommendedItems(request: RecommendedItemsRequest, callback: ResultCallback<List<RecommendedItem>>) {
        execute(callback) {
            orderApi.getRecommendations(request)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun deleteScheduleOrder(id: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.deleteSchedule(id)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun retrieveScheduleStatus(callback: ResultCallback<List<Schedule>>) {
        execute(callback) {
            orderApi.getSchedules()
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun updateScheduleStatus(scheduleInfo: ScheduleInfo, callback: ResultCallback<Schedule>) {
        execute(callback) {
            scheduleInfo.orderId?.let { orderId ->
                scheduleInfo.pickupTime?.let { pickupTime ->
                    val body = JSONObject().put("pickupTime", pickupTime).toString()
                    orderApi.updateSchedule(orderId, body)
                        .enqueue(CallbackAdapter(callback, context))
                }
            }
        }
    }

    override fun retrieveOrderByOrderId(orderId: String, callback: ResultCallback<String>) {
        execute(callback) {
            orderApi.getMobileOrder(orderId)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun retrieveScheduleStatusByOrderID(orderId: String, callback: ResultCallback<List<Schedule>>) {
        execute(callback) {
            orderApi.getSchedule(orderId)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    override fun setDefaultPaymentMode(defaultPaymentInfo: DefaultPaymentInfo, callback: ResultCallback<Boolean>) {
        execute(callback) {
            orderApi.setDefaultPaymentType(defaultPaymentInfo)
                .enqueue(CallbackAdapter(callback, context))
        }
    }

    companion object
}
