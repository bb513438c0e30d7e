package o

import androidx.lifecycle.MutableLiveData
import app.OfferModel
import app.OffersManager
import com.google.gson.Gson
import com.ixverix.android.dunkindonuts.data.DunkinOffer
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.sdk.cart.order.PurchaseOrder
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import common.LoyaltyManager
import common.ResultCallback

/**
 * The checkout's network work, each call answered as a LiveData that goes Loading, then Success
 * (status code and result) or Error. The calls are made through the order, store, gift card,
 * loyalty, offer and user managers.
 */
class CheckoutRepository {

    private val gson = Gson()

    /** The active order, synced with the server. */
    fun loadCheckoutData(): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().retrieveActiveOrder(true, it) }

    fun loadOrderStatus(orderId: String): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().retrieveOrderByOrderId(orderId, true, it) }

    /** Tells the store the guest is here to pick the order up. */
    fun confirmOrder(order: DunkinOrder): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().pickupOrder(order, null, it) }

    /** As [confirmOrder], with the curbside details (car, spot) the pickup needs. */
    fun confirmOrder(order: DunkinOrder, token: String): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().pickupOrder(order, token, it) }

    fun loadGiftCards(): MutableLiveData<Resource<Any>> =
        request { GiftCardManager.getInstance().retrieveGiftCards(it) }

    /** Adds the offers to the active order one after the other; the answer is the last one's. */
    fun applyOffers(offers: List<OfferModel>, orderId: String): MutableLiveData<Resource<Any>> =
        request { callback -> applyNext(offers, 0, callback) }

    private fun applyNext(offers: List<OfferModel>, index: Int, callback: Callback) {
        if (index >= offers.size) {
            callback.complete(200, OrderManager.getInstance().getActiveOrder())
            return
        }
        OrderManager.getInstance().addOfferToActiveOrder(toDunkinOffer(offers[index]), pickupTime(), object : Callback() {
            override fun complete(code: Int, result: Any?) = applyNext(offers, index + 1, callback)
            override fun error(error: Throwable) = callback.error(error)
        }, false)
    }

    /** The offers the active order may use, by kind ("orderOffers", "additionalOffers", ...). */
    fun loadOffers(): MutableLiveData<Resource<Any>> =
        request { callback -> OffersManager.getInstance().retrieveOrderClaimedOffers { callback.complete(200, it) } }

    /** The schedule slots of the selected store. */
    fun loadPickupSlots(store: Store): MutableLiveData<Resource<Any>> =
        request { StoreManager.getInstance().fetchAvailableSlots(it) }

    fun updateOrder(request: OrderUpdateRequest): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().updatePickupTimeApiCall(request.pickupTime, it) }

    fun loadUserProfile(): MutableLiveData<Resource<Any>> =
        request { UserManager.getInstance().fetchUser(it) }

    fun applyOffer(offer: OfferModel, orderId: String): MutableLiveData<Resource<Any>> =
        request { OrderManager.getInstance().addOfferToActiveOrder(toDunkinOffer(offer), pickupTime(), it, false) }

    /** The card's balance, fresh from the server. */
    fun reloadGiftCard(card: GiftCard?): MutableLiveData<Resource<Any>> =
        request { GiftCardManager.getInstance().retrieveGiftCardBalance(card, it) }

    /**
     * Pays for the active order at the store with the payment of the given id (a saved card's
     * number); the guest's name goes with it.
     */
    fun placeOrder(store: Store, order: DunkinOrder, paymentId: String): MutableLiveData<Resource<Any>> =
        request {
            val user = UserManager.getInstance().getUser()
            val purchase = PurchaseOrder(paymentId, user?.firstName, user?.lastName, false)
            OrderManager.getInstance().purchaseActiveOrder(purchase, it)
        }

    fun loadRewards(): MutableLiveData<Resource<Any>> =
        request { LoyaltyManager.getInstance().retrieveLoyalty(it) }

    /** Takes the applied offer of the given id off the active order. */
    fun removeOffer(offerId: String): MutableLiveData<Resource<Any>> =
        request { callback ->
            val offers = OrderManager.getInstance().getActiveOrder()?.getOffers()
                ?.filter { it.getId() == offerId || it.getSysOfferId() == offerId }.orEmpty()
            if (offers.isEmpty()) {
                callback.error(IllegalArgumentException("The order has no offer $offerId"))
            } else {
                OrderManager.getInstance().removeOfferFromActiveOrder(offers, pickupTime(), callback)
            }
        }

    /** Cancels the active order when it is the one named, else deletes the scheduled order. */
    fun deleteOrder(orderId: String): MutableLiveData<Resource<Any>> =
        request {
            if (OrderManager.getInstance().getActiveOrder()?.getOrderId() == orderId) {
                OrderManager.getInstance().cancelActiveOrder(it)
            } else {
                OrderManager.getInstance().deleteScheduleOrder(orderId, it)
            }
        }

    /** The stores within 25 miles, nearest first (first page of 20). */
    fun loadNearbyStores(latitude: Double, longitude: Double): MutableLiveData<Resource<Any>> =
        request { StoreManager.getInstance().fetchStores(latitude, longitude, 25, 20, 1, it) }

    /** The store of the given id; cached stores are used unless [forceRefresh]. */
    fun loadStore(storeId: String, forceRefresh: Boolean): MutableLiveData<Resource<Any>> =
        request { callback ->
            val cached = StoreManager.getInstance().getStoresById()?.firstOrNull { it.getStoreId() == storeId }
            if (!forceRefresh && cached != null) {
                callback.complete(200, cached)
            } else {
                StoreManager.getInstance().retrieveStoresById(listOf(storeId), callback)
            }
        }

    private fun pickupTime(): String = OrderManager.getInstance().getScheduledTime() ?: ""

    private fun toDunkinOffer(offer: OfferModel): DunkinOffer =
        offer as? DunkinOffer ?: gson.fromJson(gson.toJsonTree(offer), DunkinOffer::class.java)

    /** Hands a call's answer to the LiveData of [request]. */
    private open class Callback : ResultCallback<Any?> {
        override fun complete(code: Int, result: Any?) {}
        override fun error(error: Throwable) {}
    }

    private fun request(call: (Callback) -> Unit): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.loading(null))
        try {
            call(object : Callback() {
                override fun complete(code: Int, result: Any?) = live.postValue(Resource.success(code, result))
                override fun error(error: Throwable) = live.postValue(Resource.error(error))
            })
        } catch (e: RuntimeException) {
            live.postValue(Resource.error(e))
        }
        return live
    }
}
