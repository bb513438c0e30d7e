package com.ixverix.android.sdk.dataStore

import com.ixverix.android.sdk.cart.order.Customer
import com.ixverix.android.sdk.cart.order.DefaultPaymentInfo
import com.ixverix.android.sdk.cart.order.Offer
import com.ixverix.android.sdk.cart.order.OrderInfo
import com.ixverix.android.sdk.cart.order.OrderItem
import com.ixverix.android.sdk.cart.order.RecommendedItem
import com.ixverix.android.sdk.cart.order.RecommendedItemsRequest
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.ScheduleInfo
import com.ixverix.android.sdk.cart.order.UserVehicle
import com.ixverix.android.sdk.cart.order.response.CartStatus
import com.google.gson.JsonObject
import com.ixverix.android.sdk.settings.favoriteorders.Option as FavoriteOptionsData
import common.ResultCallback

/**
 * OrderDataStore: This interface handles the core logic of ordering items
 * Provides all the necessary APIs to do mobile ordering
 */
interface OrderDataStore {
    /**
     * Clears the cart.
     */
    fun clearCart()

    /**
     * These cart methods take no callback and return nothing, so a failure cannot reach the caller
     * through a result.
     */
    fun cacheCart()

    fun cancelCurrentOrder()

    fun regenerateCartId()

    /**
     * Returns directly rather than through a ResultCallback, unlike the API methods below.
     */
    fun isCartEmpty(): Boolean

    /**
     * Returns a non-null OrderInfo directly, so callers need no null check.
     */
    fun getOrder(): OrderInfo

    /**
     * Retrieves the recent items.
     * @param callback callback method
     */
    fun getRecentItems(callback: ResultCallback<String>)

    /**
     * API to store the default payment method of the user
     *
     * @param paymentInfo object which is set to server
     * @param callback provides success as a return parameter upon completion of the operation
     */
    fun setDefaultPaymentMode(paymentInfo: DefaultPaymentInfo, callback: ResultCallback<Boolean>)

    /**
     * The result arrives as a raw String, while the options call below gives a typed
     * FavoriteOptionsData.
     */
    fun getUserOrderFavorite(callback: ResultCallback<String>)

    fun getUserOrderFavoriteOptionsData(callback: ResultCallback<FavoriteOptionsData>)

    /**
     * Takes both the order id and a name, while add and delete take only the id.
     */
    fun updateFavoriteOrder(orderId: String, orderName: String, callback: ResultCallback<String>)

    /**
     * API for deleting a favorite order
     *
     * @param orderId Which is to be deleted
     * @param callback provides success as a return parameter upon completion of the operation
     */
    fun deleteFavoriteOrder(orderId: String, callback: ResultCallback<String>)

    /**
     * API for adding the favorite order
     *
     * @param orderId Order id which is set to be added as favorite
     * @param callback provides success as a return parameter upon completion of the operation
     */
    fun addFavoriteOrder(orderId: String, callback: ResultCallback<String>)

    /**
     * Retrieves the order data URL.
     * @param orderId the order id
     * @param isDigital whether the order is digital
     * @param deliveryChannel the delivery channel
     * @param callback callback method
     */
    fun getOrderDataUrl(orderId: String, isDigital: Boolean, deliveryChannel: String?, callback: ResultCallback<String>)

    /**
     * API to retrieve recommended items
     * @param body the recommended items request
     * @param callback receives the list of recommended items
     *
     */
    fun retrieveRecommendedItems(body: RecommendedItemsRequest, callback: ResultCallback<List<RecommendedItem>>)

    /**
     * This API is used to get the email opt url of the user
     * @param email email id of the user
     * @param callback receives the url
     */
    fun getEmailOptUrl(email: String, callback: ResultCallback<String>)

    /**
     * This API is used to get the order details using the order id
     * @param orderId this variable holds the orderId
     * @param callback receives the order details
     */
    fun retrieveOrderByOrderId(orderId: String, callback: ResultCallback<String>)

    /**
     * API for changing the store for pickup
     * @param cartID is an identifier for the current cart
     * @param pickupType It can be pickup | dine_in | dine
     * @param pickupDate the pickup date
     * @param storeID this variable holds the selected store id
     * @param callback contains the current cart status of the order
     */
    fun changeStore(cartID: String, pickupType: String, pickupDate: String?, storeID: Int, callback: ResultCallback<String>)

    /**
     * This method calculates & returns the total cost for the pickup flow
     * @param pickupDate the pickup date
     * @param storeID this variable holds the selected store id
     * @param callback contains the current cart status of the order
     */
    fun calculateTotalApiWithPickupTime(pickupDate: String?, storeID: Int, callback: ResultCallback<String>)

    /**
     * This API is used to retrieve the current status of the cart.
     * @param cartID is an identifier for the current cart
     * @param callback contains the current cart status of the order
     */
    fun getCartStatus(cartID: String, callback: ResultCallback<CartStatus>)

    /**
     * This API is used to get the overall cart & its status
     * @param cartID this variable holds the cart id of the user
     * @param storeID this variable holds the store id
     * @param callback callback method
     */
    fun refreshOrder(cartID: String?, storeID: Int, callback: ResultCallback<String>)

    /**
     * This method will retrieve the frequent items from the server
     * @param storeId this variable holds the store id
     * @param userVehicleId this variable holds the vehicle id of the user
     * @param callback callback method
     */
    fun retrieveFrequentItems(storeId: String?, userVehicleId: String?, callback: ResultCallback<String>)

    /**
     * API for initiating the order
     * @param customer This variable holds the customer
     * @param storeId this variable holds the store id
     * @param pickupType It can be pickup | dine_in | dine
     * @param pickupTime this variable holds the pickup date and time
     * @param rewardPoints this variable holds the total redeemed points of the user
     */
    fun initiateOrder(customer: Customer?, storeId: Int, pickupType: String, pickupTime: String, rewardPoints: Int)

    /**
     * Takes initiateOrder's customer, store, pickup and reward arguments plus an existing cartId
     * with its items and offers. Like initiateOrder, it has no callback.
     */
    fun loadActiveOrderData(cartId: String?, customer: Customer?, storeId: Int, pickupType: String, pickupTime: String, rewardPoints: Int, argOrders: List<OrderItem>, argOffers: List<Offer>)

    /**
     * Takes only the item list, with no cart id, store id or callback.
     */
    fun resetMenuItemList(argOrders: List<OrderItem>)

    /**
     * API to place order
     *
     * @param customer          customer details like name & email
     * @param totalAmount       total of the order
     * @param initPayLoad       This is a body which you need to send as a payload
     * @param callback          receives the order confirmation
     */
    fun placeOrder(customer: Customer, totalAmount: Double, isRewardApplied: Boolean, rewardPoints: Double?, initPayLoad: JsonObject, userVehicle: UserVehicle, cartId: String, callback: ResultCallback<String>)

    /**
     * API which will allow the customer to add an offer to the order
     * @param offer This object holds the offer & its details
     * @param storeId this variable holds the selected store id
     * @param callback callback method
     */
    fun addOffer(offer: Offer, cartId: String?, storeId: Int, callback: ResultCallback<String>)

    /**
     * API for deleting multiple offers at same time
     * @param offers This object holds the list of offers & their details
     * @param storeId this variable holds the selected store id
     * @param callback callback method
     */
    fun removeOffer(offers: List<Offer>, cartId: String?, storeId: Int, callback: ResultCallback<String>)

    /**
     * As name suggests this will be used to add one or more items to the cart/order which you wish to include
     * @param items the items to add
     * @param offerItems This object holds the list of offers & their details
     * @param storeId this variable holds the selected store id
     * @param callback callback method
     */
    fun addItems(isFromOrderQuestion: Boolean, items: List<OrderItem>, offerItems: List<Offer>, cartId: String?, storeId: Int, callback: ResultCallback<String>)

    /**
     * The Boolean order differs from addItems: isFromOrderQuestion is fifth here but first there,
     * so positional arguments are easy to swap. isReorder has no counterpart in addItems.
     */
    fun addItem(isReorder: Boolean, item: OrderItem, cartId: String?, storeId: Int, isFromOrderQuestion: Boolean, callback: ResultCallback<String>)

    /**
     * No cart id, store id or callback, so nothing is reported back to the caller.
     */
    fun addItemWithoutTotalCall(orderItem: OrderItem)

    /**
     * storeId is an Int here, while pickupOrder takes its store id as a String.
     */
    fun editItem(item: OrderItem, cartId: String?, storeId: Int, callback: ResultCallback<String>)

    /**
     * Takes the whole OrderItem rather than an id, with the same argument shape as editItem.
     */
    fun removeItem(item: OrderItem, cartId: String?, storeId: Int, callback: ResultCallback<String>)

    /**
     * Schedules the order
     * @param customer User details
     * @param totalAmount For current user
     * @param isRewardApplied Whether current user has applied a reward
     * @param rewardPoints Applied reward points for the current cart
     * @param initPayLoad JSON object of cart item details
     * @param scheduleTime At what time order needs to get placed
     * @param userVehicle Current user vehicle variable
     */
    fun scheduleOrderService(customer: Customer, totalAmount: Double, isRewardApplied: Boolean, rewardPoints: Double?, initPayLoad: JsonObject, scheduleTime: String, userVehicle: UserVehicle, callback: ResultCallback<String>)

    /**
     * This is the API service to mark the user order as pickup
     * @param cartID this variable is for the ongoing cart id for the user
     * @param storeID this variable is for holding the store id of user store
     * @param pickupType this is to check the user pickup type
     * @param callback callback method
     */
    fun pickupOrder(cartID: String, storeID: String, pickupType: String, callback: ResultCallback<String>)

    /**
     * API to be used for getting schedule Status
     *
     *  @param callback   This is a callback when the api is done. You can get the list of schedule status for the cart
     */
    fun retrieveScheduleStatus(callback: ResultCallback<List<Schedule>>)

    /**
     * API to update the schedule status
     *
     * @param status      Pass the cart id, token and order schedule id
     * @param callback    This call back will be fired when the api is done. You will get the order schedule details
     */
    fun updateScheduleStatus(status: ScheduleInfo, callback: ResultCallback<Schedule>)

    /**
     * API to be used for getting the schedule status of an order
     *
     * @param orderId     Unique id of the order
     * @param callback    This call back will be fired when the api is done. You will get the list of schedules
     */
    fun retrieveScheduleStatusByOrderID(orderId: String, callback: ResultCallback<List<Schedule>>)

    /**
     * API to delete scheduled order
     *
     * @param orderId      Id of the scheduled order to cancel
     * @param callback     This call back will be fired when the api is done.
     */
    fun deleteScheduleOrder(orderId: String, callback: ResultCallback<String>)

    /**
     * API for getting order details from backend
     * @param orderID Unique id of the order
     * @param callback
     */
    fun getUserOrderAndTransaction(orderID: Int, callback: ResultCallback<String>)

    /**
     * API to create feedback for an order
     * @param orderId Unique id of the order
     * @param result the feedback result
     * @param callback
     *
     */
    fun createOrderFeedback(orderId: String, result: Boolean, callback: ResultCallback<String>)

    /**
     * Signatures match BaseDataStore's open methods of the same names, so a class extending it can
     * satisfy these with the inherited versions.
     */
    fun setHeaders(headers: HashMap<String, String>)

    fun setHeadersWithLongTimeOuts(headers: HashMap<String, String>)

    /**
     * Only the default and long time-out managers are reachable through this interface; the
     * access-token and no-OAuth variants stay on BaseDataStore.
     */
    fun setRemovalHeaders(headers: List<String>)

    fun setRemovalHeadersWithLongTimeOuts(headers: List<String>)
}
